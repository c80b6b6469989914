/*
 * Supplies five tabs, each a new May16_Fragment whose arguments carry "param" equal to the tab
 * index 0 to 4 and "number" equal to 1.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class May16_TabsPagerAdapter extends FragmentStatePagerAdapter{

	
	public May16_TabsPagerAdapter(FragmentManager fm) {		
	    super(fm);
	}
	
	@Override
	public Fragment getItem(int index) {
		Fragment fragment;
				
		switch (index) {
	
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:		
			
			fragment = new May16_Fragment();
			Bundle args = new Bundle();
			args.putInt("param", index);
			args.putInt("number", 1);
			fragment.setArguments(args);
			break;
		// getCount returns 5, so the pager asks only for indexes 0 to 4 and does not reach this
		// null branch.
		default:
			fragment = null;
				
		}


		return fragment;
	}
	
	public int getCount() {
	   return 5;
	}
}
