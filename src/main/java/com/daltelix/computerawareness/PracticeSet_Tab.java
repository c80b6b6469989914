/*
 * Opens the practice-set screen by handing setUpPager a practice-set pager adapter with the
 * SET_TABS tab layout.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class PracticeSet_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new PracticeSet_TabsPagerAdapter(getSupportFragmentManager()), SET_TABS);
	}
}
