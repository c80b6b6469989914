/*
 * Supplies the three pages of the file-extension tab pager, each a FileExtension_Fragment told
 * which page it is.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class FileExtension_TabsPagerAdapter extends FragmentStatePagerAdapter 
{
 
	public FileExtension_TabsPagerAdapter(FragmentManager fm) 
	{
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) 
    {
    	// Stays null for any index outside 0 to 2; getCount keeps the pager from asking for those.
    	Fragment f=null;
        switch (index) 
        {
        case 0:
        {
        	f = new FileExtension_Fragment();
    		Bundle args_file_ext_practice_page = new Bundle();
    		// param carries the page index, the only value that differs between the three cases;
    		// number is 1 on every page.
    		args_file_ext_practice_page.putInt("param",index);
    		args_file_ext_practice_page.putInt("number",1);
    		f.setArguments(args_file_ext_practice_page);
    		
            break;
        }
        case 1:
        {
        	f = new FileExtension_Fragment();
    		Bundle args_file_ext_quiz_page = new Bundle();
    		args_file_ext_quiz_page.putInt("param",index);
    		args_file_ext_quiz_page.putInt("number",1);
    		f.setArguments(args_file_ext_quiz_page);  
	
            break;
        }
        case 2:
        {
        	f = new FileExtension_Fragment();
    		Bundle args_file_ext_answer_page = new Bundle();
    		args_file_ext_answer_page.putInt("param",index);
    		args_file_ext_answer_page.putInt("number",1);
    		f.setArguments(args_file_ext_answer_page); 
			break;
        }
        }
         
        return f;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
    	int number_of_tabs=3;
        return number_of_tabs;
    }
}
