/*
 * Builds a two-operand sum and four answer labels. generateSumObject draws both operands from 0 to
 * upperLimit - 1, redraws while their total exceeds upperLimit, then may negate each;
 * prepareValuesForButtons picks the answer by question-mark position and adds three distinct
 * distractors.
 */
package com.oblabex.mathappslibrary.sum;

import com.oblabex.mathappslibrary.CommonBehaviour;

import java.util.HashSet;
import java.util.Set;

public class Sum2Ops extends SumOps {

    @Override
    public String[] prepareValuesForButtons(SumSettings settings, Sum sum, Integer qMarkPos) {
        String[] ret = new String[4];

        // Positions 1 and 2 select that operand; null or any other position keeps the total as the
        // answer.
        int correctAnswer = sum.getResult(); //default is the result of the sum
        if (qMarkPos != null) {
            switch (qMarkPos) {
                case 1:
                    correctAnswer = sum.getOp1();
                    break;
                case 2:
                    correctAnswer = sum.getOp2();
                    break;
                default:
                    break;
            }
        }

        Set<Integer> otherAnswers = new HashSet<>();
        // A draw equal to the answer, its negation or a value already kept is rejected, so for
        // answer -4 a draw of 4 is skipped; with negatives allowed a kept draw is negated half the
        // time.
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

        // The correct answer always sits in slot 0 and the distractors fill slots 1 to 3 in the
        // set's iteration order.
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
        Sum sum = new Sum(op1, op2);

        // Uses > so a total equal to the limit is kept: with limit 10, (6, 7) is redrawn but (3,
        // 7) stays.
        while (sum.getResult() > settings.getUpperLimit()) {
            op1 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            op2 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            sum = new Sum(op1, op2);
        }

        if (settings.isAllowNegatives()) {
            if (CommonBehaviour.randomizer.nextBoolean()) {
                sum.setOp1(sum.getOp1() * -1);
            }
            if (CommonBehaviour.randomizer.nextBoolean()) {
                sum.setOp2(sum.getOp2() * -1);
            }
        }
        return sum;
    }

    private void printResult(Sum sum, String[] ret) {
        System.out.println(sum);
        for (String word : ret) {
            System.out.print(word + " ");
        }
        System.out.println();
    }
}
