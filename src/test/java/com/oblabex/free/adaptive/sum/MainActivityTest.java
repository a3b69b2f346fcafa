/*
 * Drives MainActivity under Robolectric through one wrong answer, one right answer and a back
 * press. It then queries the sessions and stats tables directly to check what the background tasks
 * saved.
 */
package com.oblabex.free.adaptive.sum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.oblabex.free.adaptive.sum.constants.AppConstants;
import com.oblabex.free.adaptive.sum.db.MySQLiteHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Waits for the async tasks queued so far, then runs their onPostExecute. */
    private static void finishBackgroundWork() throws InterruptedException {
        // AsyncTask.execute runs tasks one at a time in order on SERIAL_EXECUTOR, so this latch
        // task counts down only after every earlier doInBackground has finished.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Idling the main looper then runs the onPostExecute callbacks that those tasks posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answersAreCountedAndTheSessionIsStoredOnBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This lets the count read finish first, so allTimesUsageCount is 0 on the empty database
        // before any answer.
        finishBackgroundWork();

        // "a + b = ?" splits into ["a", "b", "?"]. The default settings ask for the result.
        String[] ops = text(activity, R.id.question).split(" \\+ | = ");
        assertEquals("?", ops[2]);
        Button[] buttons = {activity.findViewById(R.id.answer1), activity.findViewById(R.id.answer2),
                activity.findViewById(R.id.answer3), activity.findViewById(R.id.answer4)};
        Button right = buttons[AppConstants.correctAnswerButton];
        // The next index, taken cyclically, is never the correct button; for example, 3 wraps to
        // 0.
        Button wrong = buttons[(AppConstants.correctAnswerButton + 1) % 4];
        assertEquals(Integer.parseInt(ops[0]) + Integer.parseInt(ops[1]), Integer.parseInt(right.getText().toString()));

        wrong.performClick();
        assertNotNull(wrong.getAnimation());
        assertEquals("Correct: 0 / 1", text(activity, R.id.result));
        right.performClick();
        assertEquals("Correct: 1 / 1", text(activity, R.id.result));
        // showNewQuestion ran once in onCreate and once after the right answer.
        assertEquals(2, AppConstants.questionsCounter);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Waits for both the session save and the stats save.
        finishBackgroundWork();

        MySQLiteHelper helper = new MySQLiteHelper(activity, "add_math.db");
        Cursor sessions = helper.getReadableDatabase().rawQuery("select total, correct, incorrect from sessions", null);
        assertEquals(1, sessions.getCount());
        sessions.moveToFirst();
        assertEquals(2, sessions.getInt(0));
        assertEquals(1, sessions.getInt(1));
        assertEquals(1, sessions.getInt(2));
        Cursor stats = helper.getReadableDatabase().rawQuery(
                "select correct_answers_now, incorrect_answers_now, number_of_sessions_now from stats", null);
        assertEquals(1, stats.getCount());
        stats.moveToFirst();
        assertEquals(1, stats.getInt(0));
        assertEquals(1, stats.getInt(1));
        // 1 is the zero sessions read at start plus one.
        assertEquals(1, stats.getInt(2));
        helper.close();
    }
}
