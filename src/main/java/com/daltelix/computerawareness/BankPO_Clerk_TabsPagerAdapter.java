/*
 * Provides a view pager with three pages, each a new BankPO_Clerk_Fragment. Each fragment's
 * arguments carry its page index under "param" and a constant 1 under "number".
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class BankPO_Clerk_TabsPagerAdapter extends FragmentStatePagerAdapter{

	public BankPO_Clerk_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		 Fragment fragment = null;
		switch (index) {
		
		case 0:
		case 1:
	    case 2:
	    		fragment = new BankPO_Clerk_Fragment();
	            Bundle b1 = new Bundle();
	            b1.putInt("param", index);
	            b1.putInt("number", 1);
	            fragment.setArguments(b1);
	            break;
			
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
