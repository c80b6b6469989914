/*
 * Supplies a pager's three tabs. Each tab is a new MSOffice_Fragment whose arguments carry the tab
 * index as "param" and a fixed "number" of 1.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * This class takes care when user 2 swipe 1 tab to another.
 */

public class MSOffice_TabsPagerAdapter extends FragmentStatePagerAdapter {
    public MSOffice_TabsPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {

        Fragment fragment = null;
        // Any index outside 0 to 2 returns null. The pager asks only for indexes below getCount,
        // which is 3.
        switch (index) {
            case 0:
            case 1:
            case 2:
                fragment = new MSOffice_Fragment();
                Bundle args = new Bundle();
                args.putInt("param", index);
                args.putInt("number", 1);
                fragment.setArguments(args);
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }

}
