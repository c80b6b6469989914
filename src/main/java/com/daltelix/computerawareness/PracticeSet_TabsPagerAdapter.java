/*
 * Supplies the three pages of a swipeable practice-set view: positions 0, 1 and 2 each get a new
 * PracticeSet_Fragment whose arguments carry the page index as "param" and a fixed "number" of 1.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PracticeSet_TabsPagerAdapter extends FragmentStatePagerAdapter {

	public PracticeSet_TabsPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}
	
	@Override
	public Fragment getItem(int index)
	{
		// Any position outside 0 to 2 would return null here; getCount limits the pager to
		// positions 0 to 2.
		Fragment fragment = null;
		 
        switch (index) 
        {
        case 0:
        case 1:
        case 2:
                fragment = new PracticeSet_Fragment();
                Bundle args = new Bundle();
                args.putInt("param", index);
                args.putInt("number", 1);
                fragment.setArguments(args);
                break;
        }
        
        return fragment;
	}
	
	@Override
	public int getCount() 
	{
		return 3;
	}
}
