/*
 * Opens the SSC and railway set screen by handing setUpPager its own pager adapter with the
 * SET_TABS tab layout.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class SSC_Railway_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new SSC_Railway_TabsPagerAdapter(getSupportFragmentManager()), SET_TABS);
	}
}
