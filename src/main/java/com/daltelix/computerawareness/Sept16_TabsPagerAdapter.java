/*
 * Supplies the five pages of a view pager, each a Sept16_Fragment whose arguments carry its page
 * index as "param" and a fixed "number" of 1.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class Sept16_TabsPagerAdapter extends FragmentStatePagerAdapter{

	 public Sept16_TabsPagerAdapter(FragmentManager fm) {
	       super(fm);
	       
	 }

	 @Override
	 public Fragment getItem(int index) {
     
	  Fragment fragment=null;
      switch (index) {
	        case 0:
	        case 1:
	        case 2:
	        case 3:
	        case 4:
	        {
	        	
	         fragment = new Sept16_Fragment();
		     
	         Bundle args = new Bundle();
		     args.putInt("param", index);
		     args.putInt("number", 1);
		     fragment.setArguments(args);	     
		    
	        }
	           break;
	           
	        // An index outside 0 to 4 returns null, and getCount returning 5 keeps the pager
	        // within that range.
	        default:
	           break;
	  }

	  return fragment;
	  
	 }

	 @Override
	 public int getCount() {	   
			
		return 5;//total pager size
	}
}
