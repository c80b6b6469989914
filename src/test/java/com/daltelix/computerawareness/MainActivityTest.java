/*
 * Finds the launcher activity through the manifest's launch intent, starts it with Robolectric,
 * and checks each of its 13 rows. Rows 0 to 9 must start their screens in the listed order. Row 10
 * must open the store page for this package, and rows 11 and 12 must open share choosers. Finally,
 * with no store app installed, row 10 must show a toast instead.
 */
package com.daltelix.computerawareness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the launcher named in the manifest starts and shows its 13 rows, each opening its screen or chooser. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsItsRowsAndEachOpensItsScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The test follows whichever activity the manifest marks as the launcher, so renaming the
		// launcher needs no change here.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity through create, start and resume, so the list is populated
		// before it is read.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		assertEquals(13, list.getAdapter().getCount());
		System.out.println(launcher.getSimpleName() + " started; its rows:");
		// The titles are only printed to the test output; nothing here asserts their text.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_row_title);
			System.out.println("  " + title.getText());
		}

		// Entry k is the screen that row k must start, so this array's order must match the menu's
		// row order.
		Class<?>[] screens = { MonthlyPractice_Tab.class, ComputerBasics_Tab.class, InterviewQuestion_Tab.class,
				ComputerAwarenessExamPracticeSet_Tab.class, ComputerAwarenessTopicWisePracticeSet_Tab.class,
				MainActivityComputerFundamental.class, MainActivityAcronym.class, ComputerHistory.class,
				UsageOfComputer.class, HelpPage.class };
		for (int row = 0; row < screens.length; row++) {
			shadowOf(list).performItemClick(row);
			// getNextStartedActivity removes the intent it returns, so each click is checked
			// against its own intent only.
			assertEquals(screens[row].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		shadowOf(list).performItemClick(10);
		assertEquals("market://details?id=" + context.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
		String[] shared = { "message/rfc822", "text/plain" };
		// Row 11 must wrap a message/rfc822 intent and row 12 a text/plain intent, looked up
		// through shared[row - 11].
		for (int row = 11; row <= 12; row++) {
			shadowOf(list).performItemClick(row);
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals(shared[row - 11], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		}
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // rule: with no store app, Rate App says so
		shadowOf(list).performItemClick(10);
		// Clicking row 10 again now fails to resolve an activity, and the screen must report it
		// with this exact toast text.
		assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
	}
}
