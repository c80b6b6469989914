/*
 * Builds a fresh ShortcutKey_Fragment for each of the pager's three pages. Every page gets the
 * same arguments apart from its index.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Supplies the three ShortcutKey_Fragment pages, practice, quiz and answer sets, told apart by
 * "param".
 */
public class ShortcutKey_TabsPagerAdapter extends FragmentStatePagerAdapter {
    public ShortcutKey_TabsPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment = new ShortcutKey_Fragment();
        Bundle args = new Bundle();
        // The index runs from 0 to 2, bounded by getCount, and it is the only argument that
        // differs between pages.
        args.putInt("param", index);
        // "number" is 1 for every page.
        args.putInt("number", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
