package com.daltelix.computerawareness;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the X_Tab screens: a pager of set lists with one action-bar tab a page, the two kept in
 * step.
 */
public abstract class Pager_Tab extends FragmentActivity implements ActionBar.TabListener {

	/** Tab names of the month screens, in the order of their pager adapters' pages. */
	static final String[] MONTH_TABS = { "Timed Random Quiz", "Practice Set", "Random Quiz", "Answer Set", "Quiz Set" };
	/** Tab names of the other set screens. */
	static final String[] SET_TABS = { "Practice Set", "Quiz Set", "Answer Set" };

	ViewPager viewPager;

	protected void setUpPager(PagerAdapter adapter, String[] tabNames) {
		viewPager = new ViewPager(this);
		viewPager.setId(View.generateViewId());
		setContentView(viewPager);
		viewPager.setAdapter(adapter);
		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (String tabName : tabNames) {
			actionBar.addTab(actionBar.newTab().setText(tabName).setTabListener(this));
		}
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
