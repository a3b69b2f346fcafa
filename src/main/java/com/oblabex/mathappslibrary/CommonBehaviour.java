package com.oblabex.mathappslibrary;

import android.util.Log;

import java.util.Random;

public class CommonBehaviour {

    public static Random randomizer = new Random();

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * A setting of 1..opsCount hides that operand. Null or any other value gives 0, which
     * AddQuizGenerator turns into a question that asks for the result.
     */
    public static int getQuestionMarkPos(Integer questionMarkNOps, int opsCount) {
        if (questionMarkNOps != null && questionMarkNOps >= 1 && questionMarkNOps <= opsCount) {
            return questionMarkNOps;
        }
        return 0;
    }
}
