/*
 * Opens the practice, quiz and answer screens of every bank in TestKit.BANKS at set position SET
 * and checks what they show against TestKit.questions. The PRACTICE and QUIZ id tables line up
 * with a question row: slot 0 is the label, and slots 1 to 5 are the question and its four
 * options. That lets assertShows and option serve both screen kinds. Each test moves forward and
 * back with buttons and swipes, then walks to both ends of the set. Leaving the first question
 * returns to the bank's tab; leaving the last goes to the tab for month banks and to FinalPage
 * otherwise. assertReport checks the int extras each quiz passes to ReportPage.
 */
package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 4, 5 and 8: the 15 practice, 15 quiz and 15 answer screens, each opened as its set list opens
 * it. The rule for a right, a wrong and no pick (Verify dialogs, score label, ReportPage counts) is
 * checked on every practice and quiz screen, since each has its own copy of it.
 */
@RunWith(RobolectricTestRunner.class)
public class SetScreensTest {
	static final int SET = 1; // the second row of a set list

	/**
	 * Slot 0 is the label, slot 1 the question text, and slots 2 to 5 the four options in screen
	 * order.
	 */
	static final int[] PRACTICE = { R.id.practice_set_question_numbering_textview_id, R.id.practice_set_question_textview_id,
			R.id.practice_set_q_option1_id, R.id.practice_set_q_option2_id, R.id.practice_set_q_option3_id, R.id.practice_set_q_option4_id };
	static final int[] QUIZ = { R.id.quiz_set_question_numbering_textview_id, R.id.quiz_set_question_textview_id,
			R.id.quiz_set_q_option1_id, R.id.quiz_set_q_option2_id, R.id.quiz_set_q_option3_id, R.id.quiz_set_q_option4_id };

	/** Checks the label, question and four options of question k on a practice or quiz screen. */
	static void assertShows(Activity a, int[] ids, List<String[]> qs, int k) {
		assertEquals(seq(k), text(a, ids[0]));
		// Row slot f is shown by view ids[f + 1]: f 0 is the question and 1 to 4 are the options;
		// the message names the screen and question so a failing bank can be identified.
		for (int f = 0; f < 5; f++) assertEquals(a.getClass().getSimpleName() + " q" + k, qs.get(k)[f], text(a, ids[f + 1]));
	}

	/** The option whose text is (or, with right false, is not) the exact answer of question k. */
	static RadioButton option(Activity a, int[] ids, List<String[]> qs, int k, boolean right) {
		for (int f = 2; f < 6; f++) {
			RadioButton rb = a.findViewById(ids[f]);
			// The match is compared with right, so with right false the first option that is not
			// the answer is returned.
			if (rb.getText().toString().equals(qs.get(k)[5]) == right) return rb;
		}
		// Reached when no option fits, for example when the answer text matches none of the four
		// options.
		throw new AssertionError("no such option");
	}

	/**
	 * The answer screen has no option views; the question and answer are compared after body
	 * strips their labels.
	 */
	static void assertAnswerShows(Activity a, List<String[]> qs, int k) {
		assertEquals(seq(k), text(a, R.id.answer_set_question_numbering_textview_id));
		assertEquals(qs.get(k)[0], body(text(a, R.id.answer_set_question_textview_id)));
		assertEquals(qs.get(k)[5], body(text(a, R.id.answer_set_answer_textview_id)));
	}

	@Test
	public void practiceSetsVerifyPicksAndMoveBetweenQuestions() throws Exception {
		// Notices that close on their own timer are gathered across all banks and waited for at
		// the end.
		List<Dialog> notices = new ArrayList<>();
		for (String[] b : BANKS) {
			Class<? extends Activity> tab = screen(b[0], "_Tab");
			List<String[]> qs = questions(b[1], SET);
			Activity a = start(screen(b[0], "_PracticeSet"), "key_practice_set", SET);
			assertShows(a, PRACTICE, qs, 0);

			String[] q = qs.get(0);
			// Checking a button sets the pick directly; the Verify click then reads it.
			option(a, PRACTICE, qs, 0, false).setChecked(true);
			click(a, R.id.practice_set_verify_button_id);
			// dialogText joins every text view with newlines, so the title and the first line of
			// the message follow each other.
			assertTrue(b[0], dialogText().startsWith("Wrong answer\nCorrect Option: " + q[5]));
			option(a, PRACTICE, qs, 0, true).setChecked(true);
			click(a, R.id.practice_set_verify_button_id); // shows the explanation where the set has one
			assertTrue(b[0], dialogText().startsWith("Right answer\n"));
			// Only month feeds can carry an explanation; array banks always hold null there, so
			// the correct option is expected instead.
			assertTrue(b[0], dialogText().contains(q[6] != null ? "Explanation: " + q[6] : "Correct Option is ==> " + q[5]));

			click(a, R.id.practice_set_right_button_id);
			assertShows(a, PRACTICE, qs, 1);
			click(a, R.id.practice_set_verify_button_id); // Next cleared the pick
			assertTrue(b[0], dialogText().contains("You did not select any option."));
			notices.add(ShadowDialog.getLatestDialog());
			// A right-to-left swipe moves to question 2, and the reverse swipe returns to question
			// 1.
			swipe(a.findViewById(R.id.swipe_container), true);
			assertShows(a, PRACTICE, qs, 2);
			swipe(a.findViewById(R.id.swipe_container), false);
			assertShows(a, PRACTICE, qs, 1);
			click(a, R.id.practice_set_left_button_id);
			assertShows(a, PRACTICE, qs, 0);
			nothingStarted(a);
			click(a, R.id.practice_set_left_button_id);
			// From the first question, a second Left leaves the screen for the bank's tab.
			started(a, tab);

			// n - 1 Next clicks from question 0 reach the last question, index n - 1.
			for (int k = 1; k < qs.size(); k++) click(a, R.id.practice_set_right_button_id);
			assertShows(a, PRACTICE, qs, qs.size() - 1);
			nothingStarted(a);
			click(a, R.id.practice_set_right_button_id);
			// Next on the last question leaves the screen: month banks return to their tab, and
			// the others open FinalPage.
			started(a, isMonth(b[1]) ? tab : FinalPage.class);
			// The screen must finish itself when it leaves.
			assertTrue(b[0], a.isFinishing());
		}
		awaitClosed(notices);
	}

	@Test
	public void quizSetsScoreEachPickAndReport() {
		for (String[] b : BANKS) {
			List<String[]> qs = questions(b[1], SET);
			int n = qs.size();
			Activity a = start(screen(b[0], "_QuizSet"), "key_quiz_set", SET);
			assertShows(a, QUIZ, qs, 0);
			// Clicking an option both scores it and moves on, so no Next is needed between picks.
			option(a, QUIZ, qs, 0, true).performClick();
			assertEquals(b[0], "Score: 1/" + n, text(a, R.id.quiz_set_question_score_textview_id));
			assertShows(a, QUIZ, qs, 1);
			option(a, QUIZ, qs, 1, false).performClick();
			// The wrong pick leaves the score at 1 out of n.
			assertEquals("Score: 1/" + n, text(a, R.id.quiz_set_question_score_textview_id));
			assertShows(a, QUIZ, qs, 2);
			click(a, R.id.quiz_set_wrong_answer_button_id);
			// The mail text names set SET + 1 and the label of question 2, the one on screen.
			assertEquals(b[0], "set no " + (SET + 1) + " - " + seq(2) + " ", chosen(a).getStringExtra(Intent.EXTRA_TEXT));
			// Next without a pick leaves question 2 unattempted.
			click(a, R.id.quiz_set_right_button_id);
			assertShows(a, QUIZ, qs, 3);
			nothingStarted(a);
			click(a, R.id.quiz_set_exit_button_id);
			// Exiting on question 3 counts one right, one wrong and n - 2 unattempted: question 2
			// plus every unreached question; a 20-question set gives 1, 1, 18.
			assertReport(started(a, ReportPage.class), 1, 1, n - 2, n);
			assertTrue(b[0], a.isFinishing());

			// A fresh screen with no picks at all; Next past the last question must report 0, 0,
			// n.
			a = start(screen(b[0], "_QuizSet"), "key_quiz_set", SET);
			for (int k = 1; k < n; k++) click(a, R.id.quiz_set_right_button_id);
			assertShows(a, QUIZ, qs, n - 1);
			nothingStarted(a);
			click(a, R.id.quiz_set_right_button_id);
			assertReport(started(a, ReportPage.class), 0, 0, n, n);
			assertTrue(b[0], a.isFinishing());
		}
	}

	/**
	 * key1 to key5 hold right, wrong, unattempted, the set position and the question count; the
	 * default of -1 makes a missing extra fail.
	 */
	static void assertReport(Intent report, int right, int wrong, int skipped, int n) {
		int[] expected = { right, wrong, skipped, SET, n };
		for (int k = 0; k < 5; k++) assertEquals("key" + (k + 1), expected[k], report.getIntExtra("key" + (k + 1), -1));
	}

	@Test
	public void answerSetsShowEachQuestionWithItsAnswer() {
		for (String[] b : BANKS) {
			Class<? extends Activity> tab = screen(b[0], "_Tab");
			List<String[]> qs = questions(b[1], SET);
			Activity a = start(screen(b[0], "_AnswerSet"), "key_answer_set", SET);
			assertAnswerShows(a, qs, 0);
			// A double tap opens a dialog with the full question, and on the answer view a dialog
			// with the full exact answer.
			doubleTap(a.findViewById(R.id.answer_set_question_textview_id));
			assertTrue(b[0], dialogText().contains("Question: " + qs.get(0)[0]));
			doubleTap(a.findViewById(R.id.answer_set_answer_textview_id));
			assertTrue(b[0], dialogText().contains("Exact Answer: " + qs.get(0)[5]));

			click(a, R.id.answer_set_right_button_id);
			assertAnswerShows(a, qs, 1);
			swipe(a.findViewById(R.id.swipe_container), true);
			assertAnswerShows(a, qs, 2);
			swipe(a.findViewById(R.id.swipe_container), false);
			assertAnswerShows(a, qs, 1);
			click(a, R.id.answer_set_left_button_id);
			assertAnswerShows(a, qs, 0);
			nothingStarted(a);
			click(a, R.id.answer_set_left_button_id);
			started(a, tab);

			for (int k = 1; k < qs.size(); k++) click(a, R.id.answer_set_right_button_id);
			assertAnswerShows(a, qs, qs.size() - 1);
			nothingStarted(a);
			click(a, R.id.answer_set_right_button_id);
			started(a, isMonth(b[1]) ? tab : FinalPage.class);
			assertTrue(b[0], a.isFinishing());
		}
	}

	/** Rule: a set position no list sends falls back to the first set, on every set screen. */
	@Test
	public void unknownSetPositionOpensTheFirstSet() {
		for (String[] b : BANKS) {
			List<String[]> first = questions(b[1], 0);
			// 99 is past any set list, so each screen must show the first question of set 0.
			assertShows(start(screen(b[0], "_PracticeSet"), "key_practice_set", 99), PRACTICE, first, 0);
			assertShows(start(screen(b[0], "_QuizSet"), "key_quiz_set", 99), QUIZ, first, 0);
			assertAnswerShows(start(screen(b[0], "_AnswerSet"), "key_answer_set", 99), first, 0);
		}
	}
}
