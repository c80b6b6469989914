/*
 * Checks two corrections. Practice set 16, at index 15, must accept its own exact answer on both
 * the practice screen and the quiz screen. The web-browser short-cut list must give Back and
 * Forward different keys.
 */
package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Issue 4: practice set 16 is judged against its own answers, and the arrow keys are named. */
@RunWith(RobolectricTestRunner.class)
public class MendsTest {

	@Test
	public void setSixteenAcceptsItsRightAnswer() {
		// Column 5 of a question entry holds its exact answer, the same layout RandomQuizTest
		// reads.
		String right = questions("practice_set", 15).get(0)[5];

		Activity practice = start(PracticeSet_PracticeSet.class, "key_practice_set", 15);
		SetScreensTest.option(practice, SetScreensTest.PRACTICE, questions("practice_set", 15), 0, true).setChecked(true);
		click(practice, R.id.practice_set_verify_button_id);
		// The verify dialog must open with the right-answer header that names this same option.
		assertTrue(dialogText().startsWith("Right answer\nCorrect Option is ==> " + right + "\n"));

		Activity quiz = start(PracticeSet_QuizSet.class, "key_quiz_set", 15);
		RandomQuizTest.pick(quiz, right, true);
		// One right pick out of the set's 25 questions must score exactly 1.
		assertEquals("Score: 1/25", text(quiz, R.id.quiz_set_question_score_textview_id));
	}

	@Test
	public void webBrowserBackAndForwardKeysDiffer() {
		// key1 0 opens the first short-cut category.
		ListAdapter rows = start(ShortcutKey.class, "key1", 0).getListAdapter();
		String back = null, forward = null;
		// Each row is a map: line2 holds the action name and line1 holds its keys. The last
		// matching row wins if an action repeats.
		for (int i = 0; i < rows.getCount(); i++) {
			Map<?, ?> row = (Map<?, ?>) rows.getItem(i);
			if ("Back".equals(row.get("line2"))) back = (String) row.get("line1");
			if ("Forward".equals(row.get("line2"))) forward = (String) row.get("line1");
		}
		assertEquals("Alt+Left Arrow", back);
		assertEquals("Alt+Right Arrow", forward);
	}
}
