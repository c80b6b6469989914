/*
 * Supplies the pages of a three-tab pager. Each page is a new Feb16_Fragment whose arguments hold
 * its tab index as "param" and a fixed "number" of 1. getCount returns 3, so only indexes 0 to 2
 * are requested.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class Feb16_TabsPagerAdapter extends FragmentStatePagerAdapter {
    public Feb16_TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) {
 
        Fragment fragment = null;
        switch (index) {
        case 0:
        case 1:
        case 2: 
        	fragment = new Feb16_Fragment();
        	Bundle bundle = new Bundle();
        	bundle.putInt("param", index);
        	bundle.putInt("number", 1);
        	fragment.setArguments(bundle);
        	break;
        }
        // Any index outside 0 to 2 leaves fragment null.
        return fragment;
    }
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }
}
