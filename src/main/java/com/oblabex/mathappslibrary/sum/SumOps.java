/*
 * setupQuestion builds the sum through the subclass, keeps it for getSum, then asks the subclass
 * for labels using the settings' question-mark position.
 */
package com.oblabex.mathappslibrary.sum;

public abstract class SumOps {
    private Sum sum;

    public String[] setupQuestion(final SumSettings settings) {
        sum = generateSumObject(settings);
        return prepareValuesForButtons(settings, sum, settings.getQuestionMark());
    }

    public Sum getSum() {
        return sum;
    }

    protected abstract Sum generateSumObject(SumSettings settings);

    protected abstract String[] prepareValuesForButtons(SumSettings settings, Sum sum, Integer qMarkPos);
}
