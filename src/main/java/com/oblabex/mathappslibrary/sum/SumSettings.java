/*
 * Carries the options that steer question generation, plus the question-mark position of the
 * current question, which AddQuizGenerator writes before each setup and the SumOps classes read
 * back. Fields left unset mean false or null, and upperLimit defaults to 1000.
 */
package com.oblabex.mathappslibrary.sum;

public class SumSettings extends MathSettings {
    /**
     * Exclusive bound for every random draw and inclusive cap on the total before negation; it
     * must be positive for those draws.
     */
    private int upperLimit = 1000;
    private boolean allowNegatives;

    private boolean allow3Ops;
    /**
     * When both are set and mixing is off, four operands win over three.
     */
    private boolean allow4Ops;

    /**
     * 1 to 4 marks the hidden addend; null means the total is asked.
     */
    private Integer questionMark;

    /**
     * Overrides allow3Ops and allow4Ops, choosing two, three or four operands at random for each
     * question.
     */
    private boolean allowMixed234Ops;

    /**
     * Passed with the operand count to CommonBehaviour.getQuestionMarkPos to choose the position
     * for questions of that size.
     */
    private Integer questionMark2Ops;
    private Integer questionMark3Ops;
    private Integer questionMark4Ops;

    public SumSettings() {
        super();
    }

    public SumSettings(int upperLimit) {
        super();
        this.upperLimit = upperLimit;
    }

    public SumSettings(boolean allowNegatives, int upperLimit) {
        super();
        this.allowNegatives = allowNegatives;
        this.upperLimit = upperLimit;
    }

    public SumSettings(boolean allowNegatives, boolean allow3Ops, boolean allow4Ops, int upperLimit) {
        super();
        this.allowNegatives = allowNegatives;
        this.allow3Ops = allow3Ops;
        this.allow4Ops = allow4Ops;
        this.upperLimit = upperLimit;
    }

    public boolean isAllowNegatives() {
        return allowNegatives;
    }

    public void setAllowNegatives(boolean allowNegatives) {
        this.allowNegatives = allowNegatives;
    }

    public boolean isAllow3Ops() {
        return allow3Ops;
    }

    public void setAllow3Ops(boolean allow3Ops) {
        this.allow3Ops = allow3Ops;
    }

    public boolean isAllow4Ops() {
        return allow4Ops;
    }

    public void setAllow4Ops(boolean allow4Ops) {
        this.allow4Ops = allow4Ops;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    public Integer getQuestionMark() {
        return questionMark;
    }

    public void setQuestionMark(Integer questionMark) {
        this.questionMark = questionMark;
    }

    public boolean isAllowMixed234Ops() {
        return allowMixed234Ops;
    }

    public void setAllowMixed234Ops(boolean allowMixed234Ops) {
        this.allowMixed234Ops = allowMixed234Ops;
    }

    public Integer getQuestionMark2Ops() {
        return questionMark2Ops;
    }

    public void setQuestionMark2Ops(Integer questionMark2Ops) {
        this.questionMark2Ops = questionMark2Ops;
    }

    public Integer getQuestionMark3Ops() {
        return questionMark3Ops;
    }

    public void setQuestionMark3Ops(Integer questionMark3Ops) {
        this.questionMark3Ops = questionMark3Ops;
    }

    public Integer getQuestionMark4Ops() {
        return questionMark4Ops;
    }

    public void setQuestionMark4Ops(Integer questionMark4Ops) {
        this.questionMark4Ops = questionMark4Ops;
    }
}
