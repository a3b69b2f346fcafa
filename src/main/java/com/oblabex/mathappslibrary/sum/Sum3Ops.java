/*
 * Generates three-addend questions: all three addends are drawn below upperLimit and redrawn
 * together while their total exceeds it, then each may be negated, and question-mark positions 1
 * to 3 select which addend is the answer.
 */
package com.oblabex.mathappslibrary.sum;

import com.oblabex.mathappslibrary.CommonBehaviour;

import java.util.HashSet;
import java.util.Set;

public class Sum3Ops extends SumOps {

    @Override
    protected String[] prepareValuesForButtons(SumSettings settings, Sum sum, Integer qMarkPos) {
        String[] ret = new String[4];

        // Null or position 4 and above leave the total as the answer, e.g. (2, 5, 1) gives 8.
        int correctAnswer = sum.getResult(); //default is the result of the sum
        if (qMarkPos != null) {
            switch (qMarkPos) {
                case 1:
                    correctAnswer = sum.getOp1();
                    break;
                case 2:
                    correctAnswer = sum.getOp2();
                    break;
                case 3:
                    correctAnswer = sum.getOp3();
                    break;
                default:
                    break;
            }
        }

        Set<Integer> otherAnswers = new HashSet<>();
        // Loops until three distinct distractors are kept; each draw lies in 0 to upperLimit - 1.
        while (otherAnswers.size() < 3) {
            int x = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            if (x != correctAnswer &&
                        x != correctAnswer * -1 &&
                        !otherAnswers.contains(x)) {
                if (settings.isAllowNegatives()) {
                    if (CommonBehaviour.randomizer.nextBoolean()) {
                        otherAnswers.add(x * -1);
                    } else {
                        otherAnswers.add(x);
                    }
                } else {
                    otherAnswers.add(x);
                }
            }
        }

        // Slot 0 always holds the answer; slots 1 to 3 follow the HashSet's iteration order, not
        // the draw order.
        ret[0] = "" + correctAnswer;

        int counter = 1;
        for (Integer val : otherAnswers) {
            ret[counter] = "" + val;
            counter++;
        }
        printResult(sum, ret);

        return ret;
    }

    @Override
    public Sum generateSumObject(SumSettings settings) {
        Integer op1 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
        Integer op2 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
        Integer op3 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
        Sum sum = new Sum(op1, op2, op3);

        // The cap is checked before any negation, so a kept total is at most upperLimit and the
        // final total, e.g. 2 + (-5) + 1 = -2, can only be smaller.
        while (sum.getResult() > settings.getUpperLimit()) {
            op1 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            op2 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            op3 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            sum = new Sum(op1, op2, op3);
        }

        if (settings.isAllowNegatives()) {
            if (CommonBehaviour.randomizer.nextBoolean()) {
                sum.setOp1(sum.getOp1() * -1);
            }
            if (CommonBehaviour.randomizer.nextBoolean()) {
                sum.setOp2(sum.getOp2() * -1);
            }
            if (CommonBehaviour.randomizer.nextBoolean()) {
                sum.setOp3(sum.getOp3() * -1);
            }
        }
        return sum;
    }

    /**
     * Writes the sum in its plain "= ?" form and then the four labels on one line to standard
     * output, e.g. "2 + 5 + 1 = ?" then "8 3 6 0 ".
     */
    private void printResult(Sum sum, String[] ret) {
        System.out.println(sum);
        for (String word : ret) {
            System.out.print(word + " ");
        }
        System.out.println();
    }
}
