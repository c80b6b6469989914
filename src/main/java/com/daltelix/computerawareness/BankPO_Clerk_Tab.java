/*
 * Shows BankPO_Clerk_TabsPagerAdapter's pages through Pager_Tab.setUpPager, with one action-bar
 * tab for each SET_TABS name.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

public class BankPO_Clerk_Tab extends Pager_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpPager(new BankPO_Clerk_TabsPagerAdapter(getSupportFragmentManager()), SET_TABS);
	}
}
