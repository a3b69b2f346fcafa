/*
 * Holds the app's shared state as plain static fields that any class reads and writes: route
 * names, click codes, preference keys, quiz counters, per-level results and two small helpers for
 * buttons and the result text. The fields have no locking, and ReadSessionsCountAsyncTask writes
 * allTimesUsageCount from a worker thread while UI code may read it. Values last only as long as
 * the process.
 */
package com.oblabex.free.adaptive.sum.constants;

import android.graphics.Color;
import android.graphics.Point;
import android.widget.Button;

import com.oblabex.mathappslibrary.db.Model;
import com.oblabex.mathappslibrary.sum.SumSettings;

import java.util.ArrayList;
import java.util.Random;
import java.util.TreeMap;

public class AppConstants {

    public static final String GAME_PAGE_LEVEL_1 = "/gameScreenAnagramsLevel1";
    public static final String HOME_PAGE = "/homeScreenAnagrams";
    public static final String ABOUT_PAGE = "/aboutScreenAnagrams";
    public static final String CHART_PAGE_LEVEL_1 = "/chartScreenAnagramsLevel1";

    public static final String APP_NAME = "ALM - Addition";

    public static final String GOOGLE_ANALYTICS_KEY = "UA-XXXXXXXX-X";

    public static boolean debug;

    public static boolean BIG_TEXT_SIZE = false;

    public static boolean allowOnlyPositiveValues = false;

    public static boolean isLocalCall = false;

    public static final int GO_TO_CYPHER_CLICK = 1001;
    public static final int GO_TO_PAID_LETTERS_CLICK = 1002;
    public static final int GO_TO_FREE_LETTERS_CLICK = 1003;

    public static long startTimestamp = 0;
    public static long endTimestamp = 0;

    public static boolean allow2Ops = false;
    public static boolean allow3Ops = false;
    public static boolean allow4Ops = false;
    public static boolean allowMixedOps = false;

    public static final int START_BUTTON_CLICK = 5;
    public static final int ABOUT_BUTTON_CLICK = 6;
    public static final int EXIT_BUTTON_CLICK = 7;
    public static final int SEE_OTHER_APPS_BUTTON_CLICK = 41;

    public static final int ABOUT_BACK_BUTTON_CLICK = 40;
    public static final int GOOD_BAD_ANSWER_CHART_BACK_BUTTON_CLICK = 30;

    public static final int LEVEL_1_BACK_BUTTON_CLICK = 110;
    public static final int START_LEVEL_1_BUTTON_CLICK = 111;

    /**
     * Set by ReadSessionsCountAsyncTask to the number of rows in the sessions table. It stays 0
     * until that task succeeds, and it keeps its old value when the query fails.
     */
    public static int allTimesUsageCount;

    /**
     * A single Random instance that every caller reaches through this field.
     */
    public static Random randomizer = new Random();

    public static int correctAnswerButton = 0;
    public static int resultButtonId = 0;
    public static int correctAnswersLevel = 0;
    public static int incorrectAnswersLevel = 0;

    public static int last3CorrectAnswersLevel = 0;
    public static int last3IncorrectAnswersLevel = 0;

    public static int level = 1;

    public static boolean FACEBOOK_UPDATED = false;

    public static int incorrectAnswers = 0;

    public static int lastButtonIndex = 0;

    public static int questionsCounter = 0;
    public static StringBuilder timeResultAsString = new StringBuilder();
    /**
     * Null until compileAnswersResult builds it, so reading it before then gives null.
     */
    public static StringBuilder answersResult = null;
    /**
     * TreeMap keeps the integer keys sorted, so iteration runs from the smallest key up, and each
     * key maps to its own list of integers.
     */
    public static TreeMap<Integer, ArrayList<Integer>> resultsLevel1 = new TreeMap<Integer, ArrayList<Integer>>();

    public static ArrayList<Integer> letterIndexes = new ArrayList<Integer>();
    /**
     * Both indexes start at -1, which is outside any list's index range.
     */
    public static int randomLetterIndex = -1;
    public static int lastRandomLetterIndex = -1;

    /**
     * final fixes only the reference, so the SumSettings object itself can still be changed.
     */
    public static final SumSettings settings = new SumSettings();

    public static String opTypePref;
    public static int upperLimitPref;
    public static String callMeThisName;

    public static final String PREF_OP_TYPE_QUESTIONS = "prefAddOpTypeQuestions";
    public static final String PREF_UPPER_LIMIT_QUESTIONS = "prefAddUpperLimitQuestions";
    public static final String PREF_ALLOW_NEGATIVE_VALUES_QUESTIONS = "prefAddPositiveOnly";
    public static final String PREF_CALL_ME_THIS_NAME_QUESTIONS = "prefAddCallMeThisNameQuestions";
    public static final String PREF_AB_VARIANTS = "prefAddAPlusBVariants";
    public static final String PREF_ABC_VARIANTS = "prefAddAPlusBPlusCVariants";
    public static final String PREF_ABCD_VARIANTS = "prefAddAPlusBPlusCPlusDVariants";

    public static String variant1Text;
    public static String variant2Text;
    public static String variant3Text;
    public static String variant4Text;
    public static String variant5Text;
    public static String variant6Text;

    public static final String CHART_NOTE = "Play more and see your progress above.";

    public static final String CURRENT_ADD_LEVEL = "add_level";

    public static Model model;
    public static StringBuilder ACTUAL_QUESTION = new StringBuilder();

    public static final String SHARED_PREFS_LEVEL_KEY = "ADD_LEVEL";

    /**
     * Starts null, and nothing in this class fills it in.
     */
    public static Point gScreenSize = null;

    public static int BACKGROUND_COLOR = 0;

    /**
     * Sets the button's background to black, whatever colour it had before.
     */
    public static final void visualResultRevert(Button b) {
        b.setBackgroundColor(Color.BLACK);
    }

    /**
     * Replaces any earlier answersResult with a new text built from goodAnswers and the shared
     * questionsCounter. For example, goodAnswers 7 and questionsCounter 10 give "Correct: 7 / 10".
     */
    public static void compileAnswersResult(int goodAnswers, int badAnswers) {
        answersResult = new StringBuilder();
        answersResult.append("Correct: " + goodAnswers).append(" / ").append(AppConstants.questionsCounter);
    }
}
