/*
 * Plays a quiz to its end in Robolectric and checks the report screens and the closing pages they
 * lead to. playedQuiz makes one right pick, one wrong pick and one skip, then exits. Its returned
 * intent feeds both the standard report and the 25-question report. The wrong option it stores in
 * wrongPick is what report page 1 must later show as the user's answer. assertPage compares a
 * report page with row k of qs, so qs must hold the same set the quiz loaded. assertClosingButtons
 * walks the buttons FinalPage and FinalResultPage share and ends with the check for a missing
 * store app.
 */
package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 11: the report of a finished quiz and the closing pages. */
@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {
	/**
	 * The zero-based set position sent to the quiz; screens show it as set number SET + 1, here 2.
	 */
	static final int SET = 1;
	/**
	 * Rows are {question, option1..option4, answer, explanation}; JUnit builds a new instance per
	 * test, so the month test's reassignment does not carry into the others.
	 */
	List<String[]> qs = questions("practice_set", SET);
	/**
	 * Set by playedQuiz and compared with the user's answer shown on report page 1.
	 */
	String wrongPick;

	/** A quiz as the user plays it: right pick, wrong pick, a skip, then Exit; returns the report intent. */
	Intent playedQuiz() {
		Activity quiz = start(PracticeSet_QuizSet.class, "key_quiz_set", SET);
		// Answers question 0 correctly; as on the quiz screens in SetScreensTest, a pick moves the
		// quiz on, so the options read below belong to question 1.
		RandomQuizTest.pick(quiz, qs.get(0)[5], true);
		// Walks option slots 5 down to 2, so the last overwrite is the lowest slot whose text
		// differs from question 1's answer; with options A, B, C, D and answer A, wrongPick ends
		// as B, the first non-answer option in screen order.
		for (int f = 5; f > 1; f--) { // the first option that is not the answer, as pick() takes it
			String option = ((RadioButton) quiz.findViewById(SetScreensTest.QUIZ[f])).getText().toString();
			if (!option.equals(qs.get(1)[5])) wrongPick = option;
		}
		RandomQuizTest.pick(quiz, qs.get(1)[5], false);
		// Next with no pick leaves question 2 unattempted.
		click(quiz, R.id.quiz_set_right_button_id);
		// Exit ends the quiz early, so every question after 2 also counts as unattempted.
		click(quiz, R.id.quiz_set_exit_button_id);
		return started(quiz, ReportPage.class);
	}

	/**
	 * The report prints each count as a plain decimal string.
	 */
	static void assertScores(Activity r, int right, int wrong, int skipped) {
		assertEquals(String.valueOf(right), text(r, R.id.answer_set_corrected_value_id));
		assertEquals(String.valueOf(wrong), text(r, R.id.answer_set_incorrected_value_id));
		assertEquals(String.valueOf(skipped), text(r, R.id.answer_set_unattempted_value_id));
	}

	void assertPage(Activity r, int k, String yours) {
		// Strips an optional "SL No" prefix, with or without its colon and space, so only the
		// sequence label is compared with seq(k).
		assertEquals(seq(k), text(r, R.id.answer_set_question_numbering_textview_id).replaceFirst("^SL No:? ?", ""));
		assertEquals("Question: " + qs.get(k)[0], text(r, R.id.answer_set_question_textview_id));
		// The answer line may carry an "Exact Answer" label, which body removes before the
		// comparison.
		assertEquals(qs.get(k)[5], body(text(r, R.id.answer_set_answer_textview_id)));
		assertEquals("Your Answer: " + yours, text(r, R.id.answer_set_selected_answer_textview_id));
	}

	/** Job 9, and the rule that a skipped question reads "Not Attempted". */
	@Test
	public void reportShowsScoresThenEachQuestionWithBothAnswers() {
		int n = qs.size();
		Activity r = open(playedQuiz());
		// One right, one wrong and n - 2 skipped: question 2 plus every question the early exit
		// never reached; a 20-question set reads 1, 1, 18.
		assertScores(r, 1, 1, n - 2);
		assertPage(r, 0, qs.get(0)[5]);
		click(r, R.id.answer_set_right_button_id);
		assertPage(r, 1, wrongPick);
		// A right-to-left swipe moves on a page like Next, and the reverse swipe goes back one
		// page.
		swipe(r.findViewById(R.id.text_container_id), true);
		assertPage(r, 2, "Not Attempted");
		swipe(r.findViewById(R.id.text_container_id), false);
		assertPage(r, 1, wrongPick);

		// The wrong-answer button on page 1 mails text that names set SET + 1 and the label of the
		// page shown.
		click(r, R.id.answer_set_wrong_answer_page_button_id);
		Intent mail = chosen(r);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("set no " + (SET + 1) + " - " + seq(1) + " "));

		// The first Left only moves from page 1 to page 0; a second Left on the first page leaves
		// for MainActivity.
		click(r, R.id.answer_set_left_button_id);
		assertPage(r, 0, qs.get(0)[5]);
		nothingStarted(r);
		click(r, R.id.answer_set_left_button_id);
		started(r, MainActivity.class);
		// n - 1 clicks from page 0 land on the last page, index n - 1; one more Next leaves the
		// report.
		for (int k = 1; k < n; k++) click(r, R.id.answer_set_right_button_id);
		assertPage(r, n - 1, "Not Attempted");
		nothingStarted(r);
		click(r, R.id.answer_set_right_button_id);
		started(r, MainActivity.class);

		// Quit must start the launcher intent that assertHome checks.
		click(r, R.id.answer_set_quit_page_button_id);
		assertHome(started(r));
	}

	/** Rule: a month quiz left early still reports every question's label, text and exact answer. */
	@Test
	public void monthQuizReportShowsQuestionsSkippedAndNotReached() {
		// Month banks read a JSON feed rather than string arrays, so qs is replaced with the first
		// May set before the quiz starts.
		qs = questions("may16", 0);
		Activity quiz = start(May16_QuizSet.class, "key_quiz_set", 0);
		RandomQuizTest.pick(quiz, qs.get(0)[5], true);
		// Only question 0 is picked, so every later page, whether skipped or never reached, must
		// read "Not Attempted".
		click(quiz, R.id.quiz_set_right_button_id);
		click(quiz, R.id.quiz_set_exit_button_id);
		Activity r = open(started(quiz, ReportPage.class));
		assertPage(r, 0, qs.get(0)[5]);
		for (int k = 1; k < qs.size(); k++) {
			click(r, R.id.answer_set_right_button_id);
			assertPage(r, k, "Not Attempted");
		}
	}

	/** Job 11: the 25-question report reads no key5 and pages through 25 questions. */
	@Test
	public void report25PagesThroughTwentyFiveQuestions() {
		Intent extras = playedQuiz();
		// Drops the question-count extra, so the 25-question report cannot take its page count
		// from it.
		extras.removeExtra("key5");
		// Points the same extras at ReportPage_25Question and starts that screen directly.
		Activity r = start(ReportPage_25Question.class, extras.setClass(RuntimeEnvironment.getApplication(), ReportPage_25Question.class));
		assertScores(r, 1, 1, qs.size() - 2);
		assertPage(r, 0, qs.get(0)[5]);
		// 24 clicks from page 0 reach page 24, the 25th; assertPage reads qs.get(24), so the set
		// must hold at least 25 questions.
		for (int k = 1; k < 25; k++) click(r, R.id.answer_set_right_button_id);
		assertPage(r, 24, "Not Attempted");
		nothingStarted(r);
		click(r, R.id.answer_set_right_button_id);
		started(r, MainActivity.class);
	}

	/**
	 * The intent a launcher home screen answers: ACTION_MAIN with CATEGORY_HOME.
	 */
	static void assertHome(Intent home) {
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	/** The buttons FinalPage and FinalResultPage share; each row is button id and the screen it opens. */
	static void assertClosingButtons(Activity a, Object[][] screens) {
		for (Object[] s : screens) {
			// Each click must start exactly the screen named in its row; started consumes the
			// intent, so the rows are checked in order.
			click(a, (Integer) s[0]);
			started(a, (Class<?>) s[1]);
		}
		click(a, R.id.QuitAppId);
		assertHome(started(a));
		click(a, R.id.FeedbackId);
		assertEquals("message/rfc822", chosen(a).getType());
		click(a, R.id.share_appId);
		// Share sends text that ends with the store-details link built from the package name.
		assertTrue(chosen(a).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
		click(a, R.id.final_page_rate_app_id);
		Intent rate = started(a);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());
		// From here Robolectric refuses starts that no registered activity resolves, and the toast
		// check below depends on that.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // rule: with no store app, Rate says so
		click(a, R.id.final_page_rate_app_id);
		assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
	}

	/** Job 10. */
	@Test
	public void finalPageButtonsLeadOn() {
		// The practice and quiz buttons both open PracticeSet_Tab.
		assertClosingButtons(start(FinalPage.class), new Object[][] { { R.id.MainPageId, MainActivity.class },
				{ R.id.PracticePageId, PracticeSet_Tab.class }, { R.id.QuizPageId, PracticeSet_Tab.class },
				{ R.id.MsOfficePageId, MSOffice_Tab.class } });
	}

	/** Job 11: the counts it is given, then the same buttons as FinalPage. */
	@Test
	public void finalResultPageShowsItsCountsAndLeadsOn() {
		// key1 to key3 carry the right, wrong and unattempted counts as int extras.
		Activity a = start(FinalResultPage.class, "key1", 12, "key2", 5, "key3", 3);
		assertEquals("12", text(a, R.id.result_correct_score_textview_id));
		assertEquals("5", text(a, R.id.result_incorrect_score_textview_id));
		assertEquals("3", text(a, R.id.result_unattempted_score_textview_id));
		assertClosingButtons(a, new Object[][] { { R.id.MainPageId, MainActivity.class },
				{ R.id.PracticePageId, PracticeSet_Tab.class }, { R.id.QuizPageId, PracticeSet_Tab.class },
				{ R.id.AnswerPageId, PracticeSet_Tab.class } });
	}
}
