/*
 * Supplies a three-page pager in which every page is a March16_Fragment that gets its page index
 * under "param" and a fixed "number" of 1.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class March16_TabsPagerAdapter extends FragmentStatePagerAdapter{
	
	public March16_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
		
	}
	
	@Override
	public Fragment getItem(int index) {
		Fragment f1=null;
		switch (index) {
			case 0:
			case 1:
			case 2:
			{
				f1=new March16_Fragment();
				Bundle args1 =new Bundle();
				
				args1.putInt("param", index);
				args1.putInt("number", 1);
				f1.setArguments(args1);
				break;
			}
			
		}
		// Indexes outside 0 to 2 return null; getCount keeps the pager within that range.
		return f1;
	}

	
	@Override
	public int getCount() {
		
		return 3;
	}
	
	
}
