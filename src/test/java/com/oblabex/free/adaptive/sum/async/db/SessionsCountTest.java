/*
 * Saves two sessions through SaveSessionAsyncTask, then checks that ReadSessionsCountAsyncTask
 * writes the row count, 2, into AppConstants.allTimesUsageCount.
 */
package com.oblabex.free.adaptive.sum.async.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.oblabex.free.adaptive.sum.constants.AppConstants;
import com.oblabex.free.adaptive.sum.db.AdditionDataSource;
import com.oblabex.mathappslibrary.db.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionsCountTest {

    private static AdditionDataSource opened() {
        AdditionDataSource datasource = new AdditionDataSource(RuntimeEnvironment.getApplication());
        datasource.open();
        return datasource;
    }

    @Test
    public void savedSessionsAreCounted() throws Exception {
        Session session = new Session();
        session.setTotal(3);
        for (int i = 0; i < 2; i++) {
            // get() blocks until doInBackground returns. Idling the main looper then runs
            // onPostExecute, which closes that data source, so each task gets a newly opened one.
            // Saving the same Session object twice still stores two rows.
            assertEquals("SUCCESS", new SaveSessionAsyncTask(opened()).execute(session).get());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The value -1 shows that 2 was written by the task and not left over from an earlier run.
        AppConstants.allTimesUsageCount = -1;
        assertEquals("SUCCESS", new ReadSessionsCountAsyncTask(opened()).execute().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppConstants.allTimesUsageCount);
    }
}
