/*
 * Opens every row of nine set pagers and loads the practice screen each row starts. It then checks
 * that screen's question, option and answer arrays against the count in the row's description. It
 * also checks the interview sets and the six monthly JSON feeds. Screen state is read through
 * reflection with field.
 */
package com.daltelix.computerawareness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Issue 3: every set holds the questions its row promises, with four options and its exact answer among them. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

	@Test
	public void everySetHoldsWhatItsRowPromises() throws Exception {
		// Each pair is a tab screen and the practice screen its rows open.
		Class<?>[][] families = {
				{ PracticeSet_Tab.class, PracticeSet_PracticeSet.class },
				{ BankPO_Clerk_Tab.class, BankPO_Clerk_PracticeSet.class },
				{ SSC_Railway_Tab.class, SSC_Railway_PracticeSet.class },
				{ March16_Tab.class, March16_PracticeSet.class },
				{ Feb16_Tab.class, Feb16_PracticeSet.class },
				{ MSOffice_Tab.class, MSOffice_PracticeSet.class },
				{ FileExtension_Tab.class, FileExtension_PracticeSet.class },
				{ ComputerSystemArchitecture_Tab.class, ComputerSystemArchitecture_PracticeSet.class },
				{ ShortcutKey_Tab.class, ShortcutKey_PracticeSet.class } };
		for (Class<?>[] family : families) {
			Activity tab = Robolectric.buildActivity(family[0].asSubclass(Activity.class)).setup().get();
			// The pager's fragments, and so R.id.list, exist only after the main looper runs.
			shadowOf(Looper.getMainLooper()).idle();
			ListView list = (ListView) tab.findViewById(R.id.list);
			ListAdapter rows = list.getAdapter();
			for (int row = 0; row < rows.getCount(); row++) {
				// The description must start with the count followed by a space; for example, "20
				// questions" promises 20.
				int promised = Integer.parseInt(((RowItem) rows.getItem(row)).getDesc().split(" ")[0]);
				shadowOf(list).performItemClick(row);
				Intent opened = shadowOf(tab).getNextStartedActivity();
				// The practice screen is built from the exact intent the row sent, so it loads the
				// set that row chose.
				Object set = Robolectric.buildActivity(family[1].asSubclass(Activity.class), opened).setup().get();
				String[] num = (String[]) field(set, "num"), opt = (String[]) field(set, "opt"), ans = (String[]) field(set, "ans");
				String where = family[1].getSimpleName() + " row " + row;
				assertEquals(where, promised, num.length);
				// Options are stored four per question, so 20 questions need 80 options.
				assertEquals(where, 4 * promised, opt.length);
				assertEquals(where, promised, ans.length);
				for (int i = 0; i < promised; i++) {
					// Question i's options are opt[4i] to opt[4i+3]; for i = 3 that is opt[12] to
					// opt[15].
					assertTrue(where + " question " + i, Arrays.asList(opt).subList(4 * i, 4 * i + 4).contains(ans[i]));
				}
			}
		}
	}

	@Test
	public void interviewSetsHoldTwentyFiveAnsweredQuestions() throws Exception {
		// There is one set per interview title.
		for (int row = 0; row < InterviewQuestion_Tab.title.length; row++) {
			// The intent is built directly, not through a row click, and carries only the
			// position.
			Intent opened = new Intent().putExtra("set_position", row);
			Object set = Robolectric.buildActivity(InterviewQuestionSet_Tab.class, opened).setup().get();
			assertEquals(25, ((String[]) field(set, "num")).length);
			assertEquals(25, ((String[]) field(set, "exact_answer")).length);
		}
	}

	@Test
	public void monthFeedsHoldFiveSetsOfTwentyAndNinetyOneInAll() throws Exception {
		String[] months = { "april16", "may16", "june16", "july16", "aug16", "sept16" };
		for (int m = 0; m < months.length; m++) {
			// Each feed object holds arrays set1 to set5. Each question object in them has Option1
			// to Option4 and an Answer that must equal one of them.
			JSONObject month = TestKit.feed(months[m]);
			int merged = 0;
			for (int s = 1; s <= 5; s++) {
				JSONArray set = month.getJSONArray("set" + s);
				assertEquals(months[m] + " set" + s, 20, set.length());
				for (int i = 0; i < set.length(); i++) {
					JSONObject q = set.getJSONObject(i);
					List<String> options = Arrays.asList(q.getString("Option1"), q.getString("Option2"), q.getString("Option3"), q.getString("Option4"));
					assertTrue(months[m] + " set" + s + " question " + i, options.contains(q.getString("Answer")));
				}
				// merged adds up the questions across the five sets of the month.
				merged += set.length();
			}
			assertTrue(months[m], merged >= 91);
		}
	}

	/**
	 * getDeclaredField looks only at the screen's own class. A field declared only in a superclass
	 * throws NoSuchFieldException here.
	 */
	static Object field(Object screen, String name) throws Exception {
		java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
		// Opens access to private fields so their values can be read.
		f.setAccessible(true);
		return f.get(screen);
	}
}
