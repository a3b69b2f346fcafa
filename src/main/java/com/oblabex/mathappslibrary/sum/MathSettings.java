package com.oblabex.mathappslibrary.sum;

/**
 * Empty base type; AddQuizGenerator casts it to SumSettings.
 */
public class MathSettings {
    // to be inherited
}
