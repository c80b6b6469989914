/*
 * Drives the menus that lead into the set screens. It walks the monthly list, every tab of each
 * set pager, the interview set pager and the three hub lists. Every click is checked against the
 * screen it starts and the extras it sends. TestKit supplies BANKS, start, started and the
 * screen-name lookup.
 */
package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2, 3 and 12 to 15: the lists and tabbed pagers that lead to the set screens. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	/** Page kind (screen suffix), tab name and the extra a row sends, in page order. */
	static final String[][] MONTH_PAGES = { { "_RandomTimedQuizSet", "Timed Random Quiz", "key1" },
			{ "_PracticeSet", "Practice Set", "key_practice_set" }, { "_RandomQuizSet", "Random Quiz", "key_random_quiz_set" },
			{ "_AnswerSet", "Answer Set", "key_answer_set" }, { "_QuizSet", "Quiz Set", "key_quiz_set" } };
	/**
	 * Set pagers reuse three month pages in their own tab order: Practice, Quiz, then Answer.
	 */
	static final String[][] SET_PAGES = { MONTH_PAGES[1], MONTH_PAGES[4], MONTH_PAGES[3] };

	static ListView list(Activity a) {
		return a.findViewById(R.id.custom_list);
	}

	/**
	 * The row view is inflated fresh from the adapter, so the title can be read without the list
	 * being laid out.
	 */
	static String rowTitle(ListView list, int row) {
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.list_row_title)).getText().toString();
	}

	/** Job 2. */
	@Test
	public void monthlyPracticeRowsOpenTheirMonths() {
		Activity a = start(MonthlyPractice_Tab.class);
		ListView list = list(a);
		// There is one row per month. Row k's title must start with BANKS[k][0], and the row must
		// open that entry's _Tab screen.
		assertEquals(8, list.getAdapter().getCount());
		for (int row = 0; row < 8; row++) {
			assertTrue(rowTitle(list, row).startsWith(BANKS[row][0]));
			shadowOf(list).performItemClick(row);
			started(a, screen(BANKS[row][0], "_Tab"));
		}
	}

	/** Job 3: every page of the 15 set tabs, reached through its tab; a row opens its set with its extra. */
	@Test
	public void setTabsPageThroughSetListsInStepWithTheirTabs() {
		for (String[] b : BANKS) {
			// Month banks get five pages and the other set banks get three.
			String[][] pages = isMonth(b[1]) ? MONTH_PAGES : SET_PAGES;
			Activity a = start(screen(b[0], "_Tab"));
			// The pager is the first child of the content view, which is the only place this test
			// looks for it.
			ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
			ActionBar bar = a.getActionBar();
			assertEquals(pages.length, pager.getAdapter().getCount());
			assertEquals(pages.length, bar.getTabCount());
			// Walking from the last tab down means every selection moves the pager, including the
			// final move to page 0. Going upward would make selecting tab 0 a no-op.
			for (int p = pages.length - 1; p >= 0; p--) {
				assertEquals(pages[p][1], bar.getTabAt(p).getText());
				bar.selectTab(bar.getTabAt(p));
				// The tab selection reaches the pager only after the main looper runs.
				idle();
				assertEquals(p, pager.getCurrentItem());
				// instantiateItem returns the fragment already attached for page p, so its view
				// and list can be read.
				Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, p);
				ListView list = page.getView().findViewById(R.id.list);
				boolean random = pages[p][0].startsWith("_Random");
				// Random pages always list 7 rows; the other pages list one row per set of the
				// bank.
				int rows = random ? 7 : sets(b[1]);
				assertEquals(b[0] + pages[p][0], rows, list.getAdapter().getCount());
				for (int row : new int[] { 0, rows - 1 }) {
					shadowOf(list).performItemClick(row);
					Intent i = started(a, screen(b[0], pages[p][0]));
					if (pages[p][2].equals("key1")) { // minutes and questions
						// Timed row k sends 10 + 5k as both minutes and question count; for
						// example, row 6 sends 40 and 40.
						assertEquals(10 + 5 * row, i.getIntExtra("key1", -1));
						assertEquals(10 + 5 * row, i.getIntExtra("key2", -1));
					} else {
						// The other pages send the row index under their own key, so row 4 sends
						// 4.
						assertEquals(pages[p][2], row, i.getIntExtra(pages[p][2], -1));
					}
				}
			}
			// This checks the reverse link: paging the pager must move the selected tab.
			pager.setCurrentItem(pages.length - 1);
			idle();
			assertEquals(pages.length - 1, bar.getSelectedNavigationIndex());
		}
	}

	/** Job 12: each row opens its set, which pages like an answer set. */
	@Test
	public void interviewRowsOpenTheirSets() {
		Activity a = start(InterviewQuestion_Tab.class);
		assertEquals(3, list(a).getAdapter().getCount());
		Activity set = null;
		String[] q = null, ans = null;
		for (int row = 0; row < 3; row++) {
			shadowOf(list(a)).performItemClick(row);
			Intent i = started(a, InterviewQuestionSet_Tab.class);
			// The row index is passed on unchanged as set_position.
			assertEquals(row, i.getIntExtra("set_position", -1));
			set = open(i);
			// Resource names count from 1, so row 0 reads interview_question_set1.
			q = res().getStringArray(res().getIdentifier("interview_question_set" + (row + 1), "array", a.getPackageName()));
			ans = res().getStringArray(res().getIdentifier("interview_answer_set" + (row + 1), "array", a.getPackageName()));
			assertShows(set, q, ans, 0);
		}
		// The checks run on the last set opened, row 2. The right button and a forward swipe each
		// advance by one question.
		click(set, R.id.answer_set_right_button_id);
		assertShows(set, q, ans, 1);
		swipe(set.findViewById(R.id.swipe_container), true);
		assertShows(set, q, ans, 2);
		swipe(set.findViewById(R.id.swipe_container), false);
		click(set, R.id.answer_set_left_button_id);
		assertShows(set, q, ans, 0);
		nothingStarted(set);
		// Going back from the first question leaves the set for MainActivity rather than staying
		// put.
		click(set, R.id.answer_set_left_button_id);
		started(set, MainActivity.class);
		for (int k = 1; k < q.length; k++) click(set, R.id.answer_set_right_button_id);
		assertShows(set, q, ans, q.length - 1);
		nothingStarted(set);
		// Going forward from the last question opens FinalPage and finishes the set screen.
		click(set, R.id.answer_set_right_button_id);
		started(set, FinalPage.class);
		assertTrue(set.isFinishing());
	}

	static void assertShows(Activity set, String[] q, String[] ans, int k) {
		assertEquals(seq(k), text(set, R.id.answer_set_question_numbering_textview_id));
		assertEquals(q[k], body(text(set, R.id.answer_set_question_textview_id)));
		assertEquals(ans[k], body(text(set, R.id.answer_set_answer_textview_id)));
	}

	/** Jobs 13, 14 and 15. */
	@Test
	@SuppressWarnings("unchecked")
	public void hubRowsOpenTheirScreens() {
		// In each entry the first class is the hub screen, and the rest are the screens its rows
		// open, in row order.
		Object[][] hubs = {
				{ ComputerAwarenessExamPracticeSet_Tab.class, PracticeSet_Tab.class, BankPO_Clerk_Tab.class, SSC_Railway_Tab.class },
				{ ComputerAwarenessTopicWisePracticeSet_Tab.class, MSOffice_Tab.class, ComputerSystemArchitecture_Tab.class,
						FileExtension_Tab.class, ShortcutKey_Tab.class },
				{ ComputerBasics_Tab.class, Network.class, MainActivityShortcutKey.class } };
		for (Object[] hub : hubs) {
			Activity a = start((Class<? extends Activity>) hub[0]);
			// The row count must equal the number of target classes, so an extra or missing row
			// fails.
			assertEquals(hub.length - 1, list(a).getAdapter().getCount());
			for (int row = 1; row < hub.length; row++) {
				shadowOf(list(a)).performItemClick(row - 1);
				Intent i = started(a, (Class<?>) hub[row]);
				// Only the Network row is checked for its extra, which must be key1 0.
				if (hub[row] == Network.class) assertEquals(0, i.getIntExtra("key1", -1));
			}
		}
	}
}
