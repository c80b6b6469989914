package com.daltelix.computerawareness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Issue 4: practice set 16 is judged against its own answers, and the arrow keys are named. */
@RunWith(RobolectricTestRunner.class)
public class MendsTest {

	@Test
	public void setSixteenAcceptsItsRightAnswer() {
		String right = org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.exact_answer_practice_set16)[0];

		Activity practice = Robolectric.buildActivity(PracticeSet_PracticeSet.class,
				new Intent().putExtra("key_practice_set", 15)).setup().get();
		pick(practice, right, R.id.practice_set_q_option1_id, R.id.practice_set_q_option2_id,
				R.id.practice_set_q_option3_id, R.id.practice_set_q_option4_id);
		practice.findViewById(R.id.practice_set_verify_button_id).performClick();
		TextView verdict = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_correct_option_id);
		assertEquals("Correct Option is ==> " + right, verdict.getText().toString());

		Activity quiz = Robolectric.buildActivity(PracticeSet_QuizSet.class,
				new Intent().putExtra("key_quiz_set", 15)).setup().get();
		pick(quiz, right, R.id.quiz_set_q_option1_id, R.id.quiz_set_q_option2_id,
				R.id.quiz_set_q_option3_id, R.id.quiz_set_q_option4_id);
		assertEquals("Score: 1/25", ((TextView) quiz.findViewById(R.id.quiz_set_question_score_textview_id)).getText().toString());
	}

	@Test
	public void webBrowserBackAndForwardKeysDiffer() {
		ShortcutKey list = Robolectric.buildActivity(ShortcutKey.class, new Intent().putExtra("key1", 0)).setup().get();
		ListAdapter rows = list.getListAdapter();
		String back = null, forward = null;
		for (int i = 0; i < rows.getCount(); i++) {
			Map<?, ?> row = (Map<?, ?>) rows.getItem(i);
			if ("Back".equals(row.get("line2"))) back = (String) row.get("line1");
			if ("Forward".equals(row.get("line2"))) forward = (String) row.get("line1");
		}
		assertEquals("Alt+Left Arrow", back);
		assertEquals("Alt+Right Arrow", forward);
	}

	private static void pick(Activity screen, String text, int... optionIds) {
		for (int id : optionIds) {
			RadioButton option = (RadioButton) screen.findViewById(id);
			if (option.getText().toString().equals(text)) {
				option.setChecked(true);
				return;
			}
		}
		assertTrue("no option reads " + text, false);
	}
}
