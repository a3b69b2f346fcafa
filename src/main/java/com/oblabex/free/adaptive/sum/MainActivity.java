/*
 * Runs an addition quiz on one screen. onCreate resets the shared counters in AppConstants, starts
 * reading the stored session count in the background and shows the first question. showNewQuestion
 * gets the question text and four answer strings from AddQuizGenerator and puts the correct one on
 * a random button. onClick counts right and wrong answers, updates the score line and moves on
 * only after a right answer. onBackPressed turns the counters and the elapsed time into a Session
 * and a Stats, saves each in its own background task, then leaves. All quiz state lives in static
 * AppConstants fields rather than in the activity.
 */
package com.oblabex.free.adaptive.sum;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oblabex.free.adaptive.sum.async.db.ReadSessionsCountAsyncTask;
import com.oblabex.free.adaptive.sum.async.db.SaveSessionAsyncTask;
import com.oblabex.free.adaptive.sum.async.db.SaveStatsAsyncTask;
import com.oblabex.free.adaptive.sum.constants.AppConstants;
import com.oblabex.free.adaptive.sum.db.AdditionDataSource;
import com.oblabex.free.adaptive.sum.db.model.Stats;
import com.oblabex.mathappslibrary.AddQuizGenerator;
import com.oblabex.mathappslibrary.CommonBehaviour;
import com.oblabex.mathappslibrary.CustomAnimations;
import com.oblabex.mathappslibrary.db.Session;

/**
 * The launcher screen: asks addition questions with four answers and stores the session on back.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private TextView questionView;
    private TextView resultView;
    /**
     * The order matches answer1..answer4, so an index here is the same index that
     * AppConstants.correctAnswerButton holds.
     */
    private final Button[] answerButtons = new Button[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CustomAnimations.enterAnimation(this);

        questionView = findViewById(R.id.question);
        resultView = findViewById(R.id.result);
        int[] buttonIds = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
        for (int i = 0; i < answerButtons.length; i++) {
            answerButtons[i] = findViewById(buttonIds[i]);
            answerButtons[i].setOnClickListener(this);
        }

        // The counters are static and outlive an activity instance, so a new screen must zero them
        // before onBackPressed reads them.
        AppConstants.questionsCounter = 0;
        AppConstants.correctAnswersLevel = 0;
        AppConstants.incorrectAnswersLevel = 0;
        // The session duration is measured from here to the back press.
        AppConstants.startTimestamp = System.currentTimeMillis();

        // When this task's onPostExecute runs, it stores the number of saved sessions in
        // AppConstants.allTimesUsageCount; onBackPressed adds one to that value for the stats row.
        new ReadSessionsCountAsyncTask(openDataSource()).execute();
        showNewQuestion();
    }

    /**
     * Each async task closes its data source in onPostExecute, so each one gets its own.
     */
    private AdditionDataSource openDataSource() {
        AdditionDataSource datasource = new AdditionDataSource(this);
        datasource.open();
        return datasource;
    }

    private void showNewQuestion() {
        // A fresh builder is needed because the generator writes the question into it, and a
        // reused one would keep the previous question's text.
        AppConstants.ACTUAL_QUESTION = new StringBuilder();
        // values[0] is the correct answer and values[1..3] are the wrong ones.
        String[] values = AddQuizGenerator.getNewAddQuestion2Op(AppConstants.settings, AppConstants.ACTUAL_QUESTION);
        questionView.setText(AppConstants.ACTUAL_QUESTION);

        // otherValue moves on only for buttons that are not the correct one, so it never passes 3.
        // For example, with correctAnswerButton 2, buttons 0, 1 and 3 get values[1], values[2] and
        // values[3].
        AppConstants.correctAnswerButton = CommonBehaviour.randomizer.nextInt(4);
        int otherValue = 1;
        for (int i = 0; i < answerButtons.length; i++) {
            AppConstants.visualResultRevert(answerButtons[i]);
            answerButtons[i].setText(i == AppConstants.correctAnswerButton ? values[0] : values[otherValue++]);
        }
        // The count includes the question now on screen. After one wrong and one right answer it
        // is 2, because the second question is already shown.
        AppConstants.questionsCounter++;
    }

    @Override
    public void onClick(View view) {
        // This is an identity check against the button at the stored index.
        boolean correct = view == answerButtons[AppConstants.correctAnswerButton];
        if (correct) {
            AppConstants.correctAnswersLevel++;
        } else {
            AppConstants.incorrectAnswersLevel++;
            // One of the two wrong-answer animations is picked at random.
            if (CommonBehaviour.randomizer.nextBoolean()) {
                CustomAnimations.runWrongAnswerAnimations1((Button) view);
            } else {
                CustomAnimations.runWrongAnswerAnimations2((Button) view);
            }
        }
        // For example, one wrong click followed by one right click leaves correct 1 and incorrect
        // 1.
        AppConstants.compileAnswersResult(AppConstants.correctAnswersLevel, AppConstants.incorrectAnswersLevel);
        resultView.setText(AppConstants.answersResult);
        // After a wrong answer the same question stays, so the user can try again, and incorrect
        // can be larger than the number of questions.
        if (correct) {
            showNewQuestion();
        }
    }

    @Override
    public void onBackPressed() {
        AppConstants.endTimestamp = System.currentTimeMillis();
        long millis = AppConstants.endTimestamp - AppConstants.startTimestamp;

        Session session = new Session();
        session.setTotal(AppConstants.questionsCounter);
        session.setCorrect(AppConstants.correctAnswersLevel);
        session.setIncorrect(AppConstants.incorrectAnswersLevel);
        // Stored in whole seconds, truncated, so 61999 ms becomes 61.
        session.setTime((int) (millis / 1000));
        new SaveSessionAsyncTask(openDataSource()).execute(session);

        Stats stats = new Stats();
        // Unlike the session's time, this value stays in milliseconds.
        stats.setTotalTimeNow(millis);
        stats.setCorrectAnswersNow(AppConstants.correctAnswersLevel);
        stats.setIncorrectAnswersNow(AppConstants.incorrectAnswersLevel);
        // The + 1 counts the session being saved now. A fresh database gives 0 + 1 = 1.
        stats.setNumberOfSessionsNow(AppConstants.allTimesUsageCount + 1);
        new SaveStatsAsyncTask(openDataSource()).execute(stats);

        // This finishes the activity with the right_in / right_out transition instead of calling
        // super.onBackPressed.
        CustomAnimations.back(this);
    }
}
