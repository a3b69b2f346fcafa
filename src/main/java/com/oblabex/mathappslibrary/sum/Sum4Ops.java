/*
 * Generates four-addend questions: each addend is drawn below upperLimit, the four are redrawn
 * together while their total exceeds upperLimit, and then each may be negated at random; the
 * answer labels pair the correct value, chosen by question-mark position 1 to 4 or else the total,
 * with three distinct random distractors.
 */
package com.oblabex.mathappslibrary.sum;

import com.oblabex.mathappslibrary.CommonBehaviour;

import java.util.HashSet;
import java.util.Set;

public class Sum4Ops extends SumOps {

    @Override
    protected String[] prepareValuesForButtons(SumSettings settings, Sum sum, Integer qMarkPos) {
        String[] ret = new String[4];

        // Null or any position outside 1 to 4 keeps the total; Sum(3, 1, 4, 2) with position 3
        // makes 4 the answer.
        int correctAnswer = sum.getResult();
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
                case 4:
                    correctAnswer = sum.getOp4();
                    break;
                default:
                    break;
            }
        }

        Set<Integer> otherAnswers = new HashSet<>();
        while (otherAnswers.size() < 3) {
            // nextInt needs a positive upperLimit and otherwise throws IllegalArgumentException.
            int x = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            if (x != correctAnswer &&
                    x != correctAnswer * -1 &&
                    !otherAnswers.contains(x)) {
                // When negatives are allowed each kept draw is negated with chance one half, so a
                // label such as -7 can appear.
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

        // Labels are plain decimal strings, without the parentheses that Sum uses when printing
        // negatives.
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
        Integer op4 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
        Sum sum = new Sum(op1, op2, op3, op4);

        // With four addends each below upperLimit the raw total can reach nearly four times the
        // limit, so this loop may redraw several times; e.g. limit 10 rejects (3, 4, 2, 5) = 14
        // and keeps (1, 2, 3, 4) = 10.
        while (sum.getResult() > settings.getUpperLimit()) {
            op1 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            op2 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            op3 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            op4 = CommonBehaviour.randomizer.nextInt(settings.getUpperLimit());
            sum = new Sum(op1, op2, op3, op4);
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
            if (CommonBehaviour.randomizer.nextBoolean()) {
                sum.setOp4(sum.getOp4() * -1);
            }
        }
        return sum;
    }

    /**
     * Prints the sum's plain form and the four labels to standard output once per question.
     */
    private void printResult(Sum sum, String[] ret) {
        System.out.println(sum);
        for (String word : ret) {
            System.out.print(word + " ");
        }
        System.out.println();
    }
}
