/*
 * Opens the short-cut key set screen by handing setUpPager a short-cut key pager adapter with the
 * SET_TABS tab layout.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class ShortcutKey_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new ShortcutKey_TabsPagerAdapter(getSupportFragmentManager()), SET_TABS);
	}
}
