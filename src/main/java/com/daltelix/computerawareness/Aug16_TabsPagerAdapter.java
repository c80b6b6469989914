/*
 * Supplies five pager pages, each a new Aug16_Fragment whose arguments carry its position as
 * "param" (0 to 4) and a fixed "number" of 1; getCount keeps the pager within those five
 * positions.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class Aug16_TabsPagerAdapter extends FragmentStatePagerAdapter {

	public Aug16_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f1 = null;
		switch (index) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			
			f1 = new Aug16_Fragment();
			
			Bundle args1 = new Bundle();
			args1.putInt("param", index);
			args1.putInt("number", 1);
			f1.setArguments(args1);
			break;
		}
		return f1;
	}

	@Override
	public int getCount() {
		return 5;
	}
}
