/*
 * Supplies the five pages of a pager, one April16_Fragment per page, created on demand by the
 * FragmentStatePagerAdapter base. Each fragment gets its page index as "param" and the value 1 as
 * "number"; getCount limits the pager to indexes 0 to 4.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class April16_TabsPagerAdapter extends	FragmentStatePagerAdapter  {

	/* Five set fragments, one for each set number
	 */
	public April16_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	 
	
    @Override
    public Fragment getItem(int index) {
        Fragment fragment = null;
    	// Every case builds the same arguments; an index outside 0 to 4 matches no case and
    	// returns null.
    	switch (index) {
        case 0:
            fragment = new April16_Fragment();
            Bundle args_model_b1 = new Bundle();
			args_model_b1.putInt("param", index);
			args_model_b1.putInt("number", 1);
			fragment.setArguments(args_model_b1);
        	break;
        case 1:
            fragment = new April16_Fragment();
            Bundle args_model_b2 = new Bundle();
			args_model_b2.putInt("param", index);
			args_model_b2.putInt("number", 1);
			fragment.setArguments(args_model_b2);
        	break;
        case 2:
            fragment = new April16_Fragment();
            Bundle args_model_b3 = new Bundle();
			args_model_b3.putInt("param", index);
			args_model_b3.putInt("number", 1);
			fragment.setArguments(args_model_b3);
        	break;
        case 3:
            fragment = new April16_Fragment();
            Bundle args_model_b4 = new Bundle();
			args_model_b4.putInt("param", index);
			args_model_b4.putInt("number", 1);
			fragment.setArguments(args_model_b4);
        	break;
        case 4:
            fragment = new April16_Fragment();
            Bundle args_model_b5 = new Bundle();
			args_model_b5.putInt("param", index);
			args_model_b5.putInt("number", 1);
			fragment.setArguments(args_model_b5);
        	break;
        }
    	
        return fragment;
    }
    @Override
    public int getCount() {
        // Must match the cases in getItem, since the pager asks for indexes 0 to getCount() - 1.
        return 5;
    }
 
   
}
