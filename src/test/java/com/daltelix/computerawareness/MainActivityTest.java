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

/** Job 1: the launcher named in the manifest starts and shows its 13 rows; the first opens the monthly list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsItsRowsAndOpensMonthlyPractice() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		assertEquals(13, list.getAdapter().getCount());
		System.out.println(launcher.getSimpleName() + " started; its rows:");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_row_title);
			System.out.println("  " + title.getText());
		}

		shadowOf(list).performItemClick(0);
		assertEquals(MonthlyPractice_Tab.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
