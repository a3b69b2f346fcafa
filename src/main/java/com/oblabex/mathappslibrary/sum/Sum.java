/*
 * Holds up to four nullable addends and renders them as an equation; a null addend is skipped both
 * in the total and in the text, so the two- and three-argument constructors give shorter sums.
 */
package com.oblabex.mathappslibrary.sum;

public class Sum extends OperationData {
    public static final String Q_MARK = "?";

    /**
     * Scratch total, reset and refilled on every getResult call rather than cached.
     */
    private int result;

    private Integer op1;
    private Integer op2;
    private Integer op3;
    private Integer op4;

    public Sum(Integer op1, Integer op2, Integer op3, Integer op4) {
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.op4 = op4;
    }

    public Sum(Integer op1, Integer op2, Integer op3) {
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
    }

    public Sum(Integer op1, Integer op2) {
        this.op1 = op1;
        this.op2 = op2;
    }

    /**
     * Adds only non-null addends; e.g. Sum(4, -3) gives 1.
     */
    int getResult() {
        result = 0;
        addOpToResult(op1);
        addOpToResult(op2);
        addOpToResult(op3);
        addOpToResult(op4);
        return result;
    }

    private void addOpToResult(Integer op) {
        if (op != null) {
            result += op;
        }
    }

    @Override
    public String toString() {
        // op1 must be non-null here, since it is unboxed into getOpAsString; Sum(4, -3) prints "4
        // + (-3) = ?".
        return getOpAsString(op1) + getNewOp(op2) + getNewOp(op3) + getNewOp(op4) + " = ?";
    }

    /**
     * Positions 1 to 4 replace that addend with "?" and show the total, so Sum(4, -3).print(2)
     * gives "4 + ? = 1"; null or any other number falls back to toString.
     */
    public String print(Integer qMark) {
        if (qMark != null) {
            switch (qMark) {
                case 1:
                    return "?" + getNewOp(op2) + getNewOp(op3) + getNewOp(op4) + " = " + getOpAsString(getResult());
                case 2:
                    return getOpAsString(op1) + " + ?" + getNewOp(op3) + getNewOp(op4) + " = " + getOpAsString(getResult());
                case 3:
                    return getOpAsString(op1) + getNewOp(op2) + " + ?" + getNewOp(op4) + " = " + getOpAsString(getResult());
                case 4:
                    return getOpAsString(op1) + getNewOp(op2) + getNewOp(op3) + " + ? = " + getOpAsString(getResult());
            }
        }
        return toString();
    }

    private String getNewOp(Integer op) {
        return ((op != null) ? (" + " + getOpAsString(op)) : "");
    }

    /**
     * Negative values are wrapped in parentheses so "+ -3" reads as "+ (-3)".
     */
    private String getOpAsString(int op) {
        return (op >= 0) ? ("" + op) : ("(" + op + ")");
    }

    Integer getOp1() {
        return op1;
    }

    Integer getOp2() {
        return op2;
    }

    Integer getOp3() {
        return op3;
    }

    void setOp1(Integer op1) {
        this.op1 = op1;
    }

    void setOp2(Integer op2) {
        this.op2 = op2;
    }

    void setOp3(Integer op3) {
        this.op3 = op3;
    }

    Integer getOp4() {
        return op4;
    }

    void setOp4(Integer op4) {
        this.op4 = op4;
    }
}
