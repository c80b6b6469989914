/*
 * Supplies a three-page pager in which each page is a new ComputerSystemArchitecture_Fragment,
 * given its page index as "param" and a fixed "number" of 1.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ComputerSystemArchitecture_TabsPagerAdapter extends FragmentStatePagerAdapter{

	public ComputerSystemArchitecture_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}	

	/**
	 * Builds a fresh fragment with its own argument bundle on each call for indexes 0 to 2; the
	 * three cases differ only in the index stored, and any other index returns null.
	 */
	@Override
	public Fragment getItem(int index) {
		/////Argument declaration CodeBegins
		Fragment fragment = null;
		
    	switch (index) {
        case 0:
        	  fragment = new ComputerSystemArchitecture_Fragment();
              Bundle args = new Bundle();
              args.putInt("param",index);
              args.putInt("number", 1);
              fragment.setArguments(args);
            return fragment;
        case 1:
      	  fragment = new ComputerSystemArchitecture_Fragment();
            Bundle args1 = new Bundle();
            args1.putInt("param",index);
            args1.putInt("number", 1);
            fragment.setArguments(args1);
            return fragment;
        case 2:
      	  fragment = new ComputerSystemArchitecture_Fragment();
            Bundle args2 = new Bundle();
            args2.putInt("param",index);
            args2.putInt("number", 1);
            fragment.setArguments(args2);
            return fragment;
        }
    	/////Argument declaration CodeEnds
    	return null;
	}
	/**
	 * Must stay in step with the cases in getItem, since the pager only asks for indexes below
	 * this count.
	 */
	@Override
    public int getCount() {
        return 3;
    }
}
