/*
 * Checks AddQuizGenerator.getNewAddQuestion2Op against the question text it writes into the
 * StringBuilder. A regex pulls out the printed numbers, and their sum or difference is compared
 * with values[0], the correct answer. The tests cover default settings, a chosen question-mark
 * position with out-of-range fallback, four operands winning over three, and negative operands
 * printed in parentheses.
 */
package com.oblabex.mathappslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblabex.mathappslibrary.sum.SumSettings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class AddQuizGeneratorTest {

    /** The numbers that the regex's groups catch in the printed question, "(-5)" read as -5. */
    private static int[] numbers(StringBuilder question, String regex) {
        Matcher m = Pattern.compile(regex).matcher(question);
        // matches() needs the whole text to fit the pattern, and the failure message shows the
        // question that was printed.
        assertTrue(question.toString(), m.matches());
        int[] numbers = new int[m.groupCount()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = Integer.parseInt(m.group(i + 1).replaceAll("[()]", ""));
        }
        return numbers;
    }

    @Test
    public void defaultSettingsAskForTheResultWithFourDistinctAnswers() {
        StringBuilder sb = new StringBuilder();
        String[] values = AddQuizGenerator.getNewAddQuestion2Op(new SumSettings(), sb);
        int[] ops = numbers(sb, "(\\d+) \\+ (\\d+) = \\?");
        assertEquals(ops[0] + ops[1], Integer.parseInt(values[0]));
        // A set of size 4 means no two of the answer strings are equal.
        assertEquals(4, new HashSet<>(Arrays.asList(values)).size());
    }

    @Test
    public void questionMarkSettingHidesThatOperandOrFallsBackToTheResult() {
        SumSettings settings = new SumSettings();
        // Position 1 hides the first operand and prints "? + b = s", so the answer is s − b; for
        // example "? + 4 = 9" gives 5.
        settings.setQuestionMark2Ops(1);
        StringBuilder sb = new StringBuilder();
        String[] values = AddQuizGenerator.getNewAddQuestion2Op(settings, sb);
        int[] printed = numbers(sb, "\\? \\+ (\\d+) = (\\d+)");
        assertEquals(printed[1] - printed[0], Integer.parseInt(values[0]));

        // Position 4 is out of range for three operands, so the result is asked.
        settings.setAllow3Ops(true);
        settings.setQuestionMark3Ops(4);
        sb = new StringBuilder();
        values = AddQuizGenerator.getNewAddQuestion2Op(settings, sb);
        // Three operands in the text show that allow3Ops took effect while the position 4 was
        // ignored.
        int[] ops = numbers(sb, "(\\d+) \\+ (\\d+) \\+ (\\d+) = \\?");
        assertEquals(ops[0] + ops[1] + ops[2], Integer.parseInt(values[0]));
    }

    @Test
    public void allow4OpsWinsOverAllow3Ops() {
        StringBuilder sb = new StringBuilder();
        String[] values = AddQuizGenerator.getNewAddQuestion2Op(new SumSettings(false, true, true, 1000), sb);
        // Only a four-operand question matches this pattern.
        int[] ops = numbers(sb, "(\\d+) \\+ (\\d+) \\+ (\\d+) \\+ (\\d+) = \\?");
        assertEquals(ops[0] + ops[1] + ops[2] + ops[3], Integer.parseInt(values[0]));
    }

    @Test
    public void negativesPrintInParentheses() {
        SumSettings settings = new SumSettings(true, 1000);
        // An operand is either plain digits or "(-digits)".
        String operand = "(\\d+|\\(-\\d+\\))";
        boolean sawNegative = false;
        // Negative operands are random, so the test repeats 50 times and fails if none of them
        // printed a negative.
        for (int i = 0; i < 50; i++) {
            StringBuilder sb = new StringBuilder();
            String[] values = AddQuizGenerator.getNewAddQuestion2Op(settings, sb);
            int[] ops = numbers(sb, operand + " \\+ " + operand + " = \\?");
            assertEquals(ops[0] + ops[1], Integer.parseInt(values[0]));
            sawNegative |= sb.indexOf("(-") >= 0;
        }
        assertTrue(sawNegative);
    }
}
