/*
 * Supplies a pager with three SSC_Railway_Fragment pages, giving each its own position as "param"
 * and the value 1 as "number". The state pager adapter creates pages on demand through getItem and
 * can destroy and recreate them later.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class SSC_Railway_TabsPagerAdapter extends FragmentStatePagerAdapter {
	
	public SSC_Railway_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment fragment = null;
		// An index outside 0 to 2 returns null; getCount keeps the pager's indices within that
		// range.
		switch (index) {
		case 0: {
			fragment = new SSC_Railway_Fragment();
			Bundle args1 = new Bundle();
			args1.putInt("param", index);
			args1.putInt("number", 1);
			fragment.setArguments(args1);
			break;
		}
		case 1: {
			fragment = new SSC_Railway_Fragment();
			Bundle args2 = new Bundle();
			args2.putInt("param", index);
			args2.putInt("number", 1);
			fragment.setArguments(args2);
			break;
		}
		case 2: {
			fragment = new SSC_Railway_Fragment();
			Bundle args3 = new Bundle();
			args3.putInt("param", index);
			args3.putInt("number", 1);
			fragment.setArguments(args3);
			break;
		}
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
