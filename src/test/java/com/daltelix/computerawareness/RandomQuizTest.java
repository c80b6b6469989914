package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.SetScreensTest.QUIZ;
import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 6 and 7: the random and timed random quizzes of the six months. */
@RunWith(RobolectricTestRunner.class)
public class RandomQuizTest {

	/** The month's five sets merged, by question text. */
	static Map<String, String[]> merged(String month) {
		Map<String, String[]> all = new HashMap<>();
		for (int set = 0; set < sets(month); set++) {
			for (String[] q : questions(month, set)) all.put(q[0], q);
		}
		return all;
	}

	/**
	 * Rule: a quiz of limit questions draws limit distinct questions of the month. Picks the right
	 * option of the first, a wrong one of the second, skips the rest, and returns the report intent.
	 */
	static Intent playThrough(Activity a, String month, int limit) throws Exception {
		List<Integer> order = new ArrayList<>((List<Integer>) QuestionBankTest.field(a, "numbers"));
		Collections.sort(order); // rule: the draw order holds the first 90 merged questions, each once
		assertEquals(IntStream.range(0, 90).boxed().collect(Collectors.toList()), order);
		Map<String, String[]> all = merged(month);
		Set<String> seen = new HashSet<>();
		for (int k = 0; k < limit; k++) {
			String[] q = all.get(text(a, R.id.quiz_set_question_textview_id));
			assertNotNull(month + " question " + k + " is not from the month", q);
			assertTrue("asked twice: " + q[0], seen.add(q[0]));
			assertEquals(seq(k), text(a, R.id.quiz_set_question_numbering_textview_id));
			for (int f = 1; f < 5; f++) assertEquals(q[f], text(a, QUIZ[f + 1]));
			if (k == 2) { // the wrong-answer mail names the question shown
				click(a, R.id.quiz_set_wrong_answer_button_id);
				assertTrue(chosen(a).getStringExtra(Intent.EXTRA_TEXT).endsWith(" - " + seq(k) + " "));
			}
			nothingStarted(a);
			if (k < 2) {
				pick(a, q[5], k == 0);
				assertEquals("Score: 1/" + limit, text(a, R.id.quiz_set_question_score_textview_id));
			} else {
				click(a, R.id.quiz_set_right_button_id);
			}
		}
		Intent report = started(a, ReportPage.class);
		assertTrue(a.isFinishing()); // Back from the report does not return to a spent quiz
		return report;
	}

	static void pick(Activity a, String answer, boolean right) {
		for (int f = 2; f < 6; f++) {
			RadioButton rb = a.findViewById(QUIZ[f]);
			if (rb.getText().toString().equals(answer) == right) {
				rb.performClick();
				return;
			}
		}
	}

	static void assertCounts(Intent report, int... expected) {
		for (int k = 0; k < 5; k++) assertEquals("key" + (k + 1), expected[k], report.getIntExtra("key" + (k + 1), -1));
	}

	/** Job 6, rows 1 to 6 across the months. */
	@Test
	public void randomQuizzesAskTheirCountOfMonthQuestionsThenReport() throws Exception {
		for (int m = 0; m < MONTHS; m++) {
			int row = 6 - m, limit = 10 + 5 * row; // 40 questions down to 15
			Activity a = start(screen(BANKS[m][0], "_RandomQuizSet"), "key_random_quiz_set", row);
			assertCounts(playThrough(a, BANKS[m][1], limit), 1, 1, limit - 2, row, limit);
		}
	}

	/** Job 7, rows 0 to 5 across the months: finished by the last question, then by the clock. */
	@Test
	public void timedQuizzesCountDownAndEndWhenTimeRunsOut() throws Exception {
		for (int m = 0; m < MONTHS; m++) {
			int row = m, n = 10 + 5 * row; // as many minutes as questions, 10 up to 35
			Class<? extends Activity> timed = screen(BANKS[m][0], "_RandomTimedQuizSet");
			Activity a = start(timed, "key1", n, "key2", n);
			assertCounts(playThrough(a, BANKS[m][1], n), 1, 1, n - 2, 0, n);
			ShadowLooper.idleMainLooper(n + 1, TimeUnit.MINUTES);
			nothingStarted(a); // finishing the quiz stopped the clock

			// Rule: running out of time ends the quiz with what was answered.
			a = start(timed, "key1", n, "key2", n);
			Map<String, String[]> all = merged(BANKS[m][1]);
			pick(a, all.get(text(a, R.id.quiz_set_question_textview_id))[5], true);
			ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
			assertEquals("Time Elapsed: 1 min 0 sec ", text(a, R.id.quiz_set_time_elapsed_id));
			String left = text(a, R.id.quiz_set_time_remaining_id); // rounded down, so maybe a second less
			assertTrue(left, left.equals("Time Left:" + (n - 1) + " min 0 sec ") || left.equals("Time Left:" + (n - 2) + " min 59 sec "));
			ShadowLooper.idleMainLooper((n - 1) * 60 - 1, TimeUnit.SECONDS);
			nothingStarted(a);
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			Intent report = started(a, ReportPage.class);
			assertTrue(a.isFinishing());
			assertCounts(report, 1, 0, n - 1, 0, n);
			for (int k = 0; k < n; k++) { // the report holds every drawn question, reached or not
				assertEquals(seq(k), report.getStringArrayExtra("strings_seq")[k]);
				String[] q = all.get(report.getStringArrayExtra("strings_num")[k]);
				assertEquals(q[5], report.getStringArrayExtra("strings_ans")[k]);
			}
			assertEquals("Time's up!", text(a, R.id.quiz_set_time_remaining_id));

			// Rule: the clock stops while the quiz is left, here by its Home button, and runs on on return.
			ActivityController<? extends Activity> away = Robolectric.buildActivity(timed, intent(timed, "key1", n, "key2", n)).setup();
			click(away.get(), R.id.quiz_set_home_button_id);
			started(away.get(), MainActivity.class);
			away.pause().stop();
			ShadowLooper.idleMainLooper(2 * n, TimeUnit.MINUTES);
			nothingStarted(away.get());
			away.restart().resume();
			ShadowLooper.idleMainLooper(n, TimeUnit.MINUTES);
			started(away.get(), ReportPage.class);
		}
	}
}
