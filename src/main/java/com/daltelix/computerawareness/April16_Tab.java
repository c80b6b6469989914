/*
 * Shows April16_TabsPagerAdapter's pages through Pager_Tab.setUpPager, with one action-bar tab for
 * each MONTH_TABS name.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class April16_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new April16_TabsPagerAdapter(getSupportFragmentManager()), MONTH_TABS);
	}
}
