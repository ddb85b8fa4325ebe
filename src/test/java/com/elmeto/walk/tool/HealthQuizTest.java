/*
 * Drives the daily health quiz screen with WalkServer started. The fragment's view model publishes
 * one question at a time, awaitQuestion waits for a new one, and tap clicks an answer row by its
 * text. The test answers the first question wrongly and then steps through the rest answering
 * correctly. Along the way it checks row backgrounds, the analysis panel, the right-answer counter
 * and the end-of-day message.
 */
package com.elmeto.walk.tool;

import static com.elmeto.walk.tool.ProfileScreensTest.click;
import static com.elmeto.walk.tool.ProfileScreensTest.fragmentOf;
import static com.elmeto.walk.tool.ProfileScreensTest.await;
import static com.elmeto.walk.tool.ProfileScreensTest.open;
import static com.elmeto.walk.tool.ProfileScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmeto.walk.R;
import com.elmeto.walk.databinding.FragmentHealthQaToolBinding;
import com.elmeto.walk.tool.ui.fragment.ToolHealthQAFragment;
import com.garrilix.common.bean.QABean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.WalkServer;

@RunWith(RobolectricTestRunner.class)
public class HealthQuizTest {
    /** Waits for a question other than [previous]. */
    private static QABean awaitQuestion(ToolHealthQAFragment quiz, QABean previous) throws Exception {
        // The comparison is by reference, so any new object from the view model counts as the next
        // question even if its content matched. Passing null waits only for the first question.
        await(() -> quiz.mViewModel.getQuestion().getValue() != null && quiz.mViewModel.getQuestion().getValue() != previous);
        return quiz.mViewModel.getQuestion().getValue();
    }

    /** Taps the choice with this text, or any other when [other] is set; gives the tapped text view. */
    private static TextView tap(RecyclerView choices, String text, boolean other) {
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            TextView answer = row(choices, i).findViewById(R.id.idiom_answer);
            // The test flips the match: with other false it clicks the row equal to text, and with
            // other true it clicks the first row that differs, which is how a wrong answer is
            // chosen.
            if (answer.getText().toString().equals(text) != other) {
                click(row(choices, i));
                return answer;
            }
        }
        throw new AssertionError("no such choice");
    }

    private static int backgroundOf(View view) {
        // Gives the drawable resource the background was created from, so rows are told apart by
        // their error or right-answer shape.
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void answersAreMarkedAndCountedUntilTheDayIsDone() throws Exception {
        WalkServer.start();
        ToolHealthQAFragment quiz = fragmentOf(open(new ToolHealthQAFragment()));
        FragmentHealthQaToolBinding screen = quiz.mDatabind;

        QABean question = awaitQuestion(quiz, null);
        assertEquals(question.getQuestion().getQuestion(), screen.questionIndexText.getText().toString());
        // The counter is derived from the remaining count: for example, a question_num of 3 must
        // show 1/4.
        assertEquals((4 - question.getQuestion_num()) + "/4", screen.tipNoQaText.getText().toString());
        String right = question.getQuestion().getRight_anser();
        TextView wrong = tap(screen.answerRecyclerView, right, true);
        assertEquals(R.drawable.bg_shape_err_23, backgroundOf(wrong));
        assertEquals(View.VISIBLE, screen.shapeLayout22.getVisibility());
        assertEquals(question.getQuestion().getQuestion_analysis(), screen.questionAnalysisText.getText().toString());
        // One tap per question: a second tap changes nothing.
        TextView late = tap(screen.answerRecyclerView, right, false);
        assertNotEquals(R.drawable.bg_shape_41ac8f_23, backgroundOf(late));

        int rightCount = 0;
        // Each pass taps next, waits for a different question object and answers it correctly. The
        // loop stops once question_num reaches 0, so the wrong first answer never adds to
        // rightCount.
        while (question.getQuestion_num() > 0) {
            click(screen.completeTipText);
            question = awaitQuestion(quiz, question);
            TextView picked = tap(screen.answerRecyclerView, question.getQuestion().getRight_anser(), false);
            assertEquals(R.drawable.bg_shape_41ac8f_23, backgroundOf(picked));
            assertEquals("答对题数 " + ++rightCount, screen.topItText.getText().toString());
        }
        assertEquals("今日答题已完成，请明日再来！", screen.completeTipText.getText().toString());
        assertEquals(View.VISIBLE, screen.settopText.getVisibility());
    }
}
