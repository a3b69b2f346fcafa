/*
 * Builds one addition question: picks two, three or four operands from the settings, chooses a
 * question-mark position, lets a SumOps subclass generate the sum and answer labels, and appends
 * the printed question to the caller's StringBuilder. The position is written into the shared
 * settings before setup because setupQuestion reads it back from there.
 */
package com.oblabex.mathappslibrary;

import com.oblabex.mathappslibrary.sum.MathSettings;
import com.oblabex.mathappslibrary.sum.Sum2Ops;
import com.oblabex.mathappslibrary.sum.Sum3Ops;
import com.oblabex.mathappslibrary.sum.Sum4Ops;
import com.oblabex.mathappslibrary.sum.SumOps;
import com.oblabex.mathappslibrary.sum.SumSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddQuizGenerator {
    static boolean debug = false;
    /**
     * Overwritten with the settings' upper limit on each call to getNewAddQuestion2Op.
     */
    static int add_level = 0;

    public static String[] getNewAddQuestion2Op(final MathSettings sumSettings, StringBuilder sb) {
        SumSettings settings = (SumSettings) sumSettings;
        add_level = settings.getUpperLimit();
        SumOps sumOps = null;
        int qMarkPos;
        if (settings.isAllowMixed234Ops()) {
            // nextInt(8) gives 0 to 7: 1, 2 or 3 pick three operands and 4, 5 or 6 pick four, each
            // with chance 3/8, while 0 and 7 fall to two operands, chance 2/8.
            switch (CommonBehaviour.randomizer.nextInt(8)) {
                case 1:
                case 2:
                case 3:
                    qMarkPos = CommonBehaviour.getQuestionMarkPos(settings.getQuestionMark3Ops(), 3);
                    sumOps = new Sum3Ops();
                    break;
                case 4:
                case 5:
                case 6:
                    qMarkPos = CommonBehaviour.getQuestionMarkPos(settings.getQuestionMark4Ops(), 4);
                    sumOps = new Sum4Ops();
                    break;
                default:
                    qMarkPos = CommonBehaviour.getQuestionMarkPos(settings.getQuestionMark2Ops(), 2);
                    sumOps = new Sum2Ops();
            }
        } else {
            // The list only ever receives one entry, four operands winning over three when both
            // are allowed, so the shuffle leaves the choice unchanged.
            List<Integer> operators = new ArrayList<>(3);
            if (settings.isAllow4Ops()) {
                operators.add(2);
            } else if (settings.isAllow3Ops()) {
                operators.add(1);
            } else {
                operators.add(0);
            }
            Collections.shuffle(operators);
            switch (operators.get(0)) {
                case 1:
                    qMarkPos = CommonBehaviour.getQuestionMarkPos(settings.getQuestionMark3Ops(), 3);
                    sumOps = new Sum3Ops();
                    break;
                case 2:
                    qMarkPos = CommonBehaviour.getQuestionMarkPos(settings.getQuestionMark4Ops(), 4);
                    sumOps = new Sum4Ops();
                    break;
                default:
                    qMarkPos = CommonBehaviour.getQuestionMarkPos(settings.getQuestionMark2Ops(), 2);
                    sumOps = new Sum2Ops();
                    break;
            }
        }

        setupQuestionMarkOnQuestion(settings, qMarkPos);

        String[] buttonValues = sumOps.setupQuestion(settings);
        // A null position asks for the result, so the form ending in "= ?" is printed; otherwise
        // that operand shows as "?".
        if (settings.getQuestionMark() == null) {
            sb.append(sumOps.getSum().toString());
        } else {
            sb.append(sumOps.getSum().print(settings.getQuestionMark()));
        }

        return buttonValues;
    }

    /**
     * Only positions 1 to 4 are stored; any other value, such as 0, clears the mark to null so the
     * sum's result becomes the answer.
     */
    private static void setupQuestionMarkOnQuestion(SumSettings settings, int qMarkPos) {
        switch (qMarkPos) {
            case 1:
                settings.setQuestionMark(1);
                break;
            case 2:
                settings.setQuestionMark(2);
                break;
            case 3:
                settings.setQuestionMark(3);
                break;
            case 4:
                settings.setQuestionMark(4);
                break;
            default:
                settings.setQuestionMark(null);
                break;
        }
    }
}
