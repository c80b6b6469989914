/*
 * Supplies five pages to a view pager, each a new July16_Fragment whose arguments carry its page
 * index under "param" and the constant 1 under "number".
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class July16_TabsPagerAdapter extends FragmentStatePagerAdapter {

	public July16_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {

		Fragment fragment = null;
		
		// Cases 0 to 4 fall through to one shared branch; any other index returns null.
		switch (index) {

		case 0:

		case 1:

		case 2:

		case 3:

		case 4:

			fragment = new July16_Fragment();

			Bundle args2 = new Bundle();
			args2.putInt("param", index);
			args2.putInt("number", 1);
			fragment.setArguments(args2);
			break;

		}

		return fragment;
	}

	@Override
	public int getCount() {

		// Matches the five cases handled in getItem.
		return 5;
	}

}
