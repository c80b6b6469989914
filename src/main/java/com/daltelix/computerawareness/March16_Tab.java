/*
 * Shows March16_TabsPagerAdapter's pages through Pager_Tab.setUpPager, with one action-bar tab for
 * each SET_TABS name.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class March16_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new March16_TabsPagerAdapter(getSupportFragmentManager()), SET_TABS);
	}
}
