/*
 * Shows Aug16_TabsPagerAdapter's pages through Pager_Tab.setUpPager, with one action-bar tab for
 * each MONTH_TABS name.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class Aug16_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new Aug16_TabsPagerAdapter(getSupportFragmentManager()), MONTH_TABS);
	}
}
