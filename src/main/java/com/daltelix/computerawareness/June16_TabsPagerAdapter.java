/*
 * Supplies five pager pages, each a new June16_Fragment whose arguments carry the page index as
 * param and a fixed number of 1; any index outside 0 to 4 yields null.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class June16_TabsPagerAdapter extends FragmentStatePagerAdapter {
	public June16_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f1 = null;
		Bundle args1 = null;
		switch (index) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			f1 = new June16_Fragment();
			args1 = new Bundle();
			args1.putInt("param", index);
			args1.putInt("number", 1);
			f1.setArguments(args1);
			return f1;

		}

		return null;
	}

	@Override
	public int getCount() {
		// get item count - equal to number of tabs
		return 5;
	}
}
