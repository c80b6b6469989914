/*
 * Shows a scrollable two-line list of keyboard shortcuts for one topic, picked by the integer
 * extra "key1" on the launching intent. Each topic is a fixed array of {key, description} pairs.
 * onCreate copies the chosen array row by row into maps keyed "line1" and "line2". A SimpleAdapter
 * then binds those keys to the two text views of each list row. A banner ad in the same layout is
 * requested before the list is filled.
 */
package com.daltelix.computerawareness;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShortcutKey extends ListActivity {
	/**
	 * Backing data for the adapter, with one map per row, filled once in onCreate. The adapter
	 * reads this same list object, so its order is the display order.
	 */
	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private SimpleAdapter sa,sa_customized;
	
	
	////////////Web Browsers
	private String[][] Web_Browsers_Shortcut_Keys =
    	{	
		  	{"Ctrl+N","Open a new window"}, 
    		{"Ctrl+T","Open a new tab (if your browser supports tabs)"},	  {"Ctrl+W","Close the current window/tab"},
    		{"Ctrl+R","Refresh"},							  {"Esc","Stop"},
    		{"Alt+Left Arrow","Back"},								  {"Alt+Right Arrow","Forward"},
    		{"PageUp","Move up a page"},					  {"PageDown","Move down a page"},
    		{"Alt+Home","Go to your homepage"},               {"Alt+D","Move focus to the address bar to type in a URL"},
    		{"MiddleClick","Middle-clicking a tab will close it, even if it's not the active tab"},
    		{"  "," "},{"  "," "},{"  "," "},{"  "," "},
    	};
	
    ////////////Editing Text
	private String[][] Editing_Text_Shortcut_Keys =
    	{	
    		{"Ctrl+B","Bold the selected text bold"}, 
    		{"Ctrl+I","Italicize the selected text italic"},
    		{"Ctrl+U","Underline the selected text"},
    		{"Ctrl+Backspace","Delete the previous word"},
    		{"Ctrl+Del","Delete the next word"},
    		{"Ctrl+F","Find some text in the current document"},
    		{"  "," "},{"  "," "},{"  "," "},{"  "," "},
    	};
	
	/////////// Moving the Cursor
	private String[][] Moving_the_Cursor_Shortcut_Keys = 
    	{ 
		   {"PageUp","Move the cursor up a page"},
		   {"PageDown","Move the cursor down a page"},
		   {"Home","Move the cursor to the beginning of the line"},
		   {"End","Move the cursor to the end of the line"},
		   {"Ctrl+Home","Move the cursor to the beginning of the document"},
		   {"Ctrl+End","Move the cursor to the end of the document"},
		   {"Ctrl+Left Arrow","Move the cursor left one word"},
		   {"Ctrl+Right Arrow","Move the cursor right one word"},
		   {"  "," "},{"  "," "},{"  "," "},{"  "," "},
	  };    
	
	////////////Selecting Text
	private String[][] Selecting_Text_Shortcut_Keys =
	    {
		  {"Shift+PageUp","Select everything between the cursor and a page previous"},
		  {"Shift+PageDown","Select everything between the cursor and a page after"},
		  {"Shift+Home","Select everything between the cursor and the beginning of the line"},
		  {"Shift+End","Select everything between the cursor and the end of the line"},
		  {"Shift+Ctrl+Home","Select everything betweeen the cursor and the beginning of the document"},
		  {"Shift+Ctrl+End","Select everything between the cursor and the end of the document"},
		  {"Shift+Ctrl+Left Arrow","Select the word to the left"},
		  {"Shift+Ctrl+Right Arrow","Select the word to the right"},
		  {"  "," "},{"  "," "},{"  "," "},{"  "," "},
	    };
	
	////////////Using Clipboard
	private String[][] Using_Clipboard_Shortcut_Keys =
		{
		  {"Ctrl+C","Copy what's selected"},
		  {"Ctrl+X","Cut what's selected"},
		  {"Ctrl+V","Paste what you last copied or cut"},
		  {"Ctrl+A","Select all"},
		  {"  "," "},{"  "," "},{"  "," "},{"  "," "},
		};

	
	///////////// Documents/Files
	private String[][] Documents_Files_Shortcut_Keys =
    	{	
    		{"Ctrl+N","Create a new document"}, 
    		{"Ctrl+O","Open an existing document"},
    		{"Ctrl+W","Close the current document"},
    		{"Ctrl+S","Saves the current document"},
    		{"Ctrl+P","Print the current document"},
    		{"  "," "},{"  "," "}, {"  "," "}, {"  "," "}
    	};
       
    ///////////////// Windows
	private String[][] Windows_Shortcut_Keys =
    	{
    	  {"Alt+F4","Exit the active window"},
    	  {"Alt+Tab","Switch to the previous active window"},
    	  {"Alt+Esc","Cycle through all open windows"},
    	  {"Win+D","Show desktop (hit it again to show windows)"},
    	  {"  "," "},{"  "," "},{"  "," "},{"  "," "}
    	};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   // The layout must be set first so findViewById can find the banner ad view in it.
	   setContentView(R.layout.acronym_shortcutkey_list);
	   
	   AdView adView = (AdView) this.findViewById(R.id.adView_acronym_list);
	   AdRequest adRequest = new AdRequest.Builder().build();
       adView.loadAd(adRequest);
		
       // A missing extra reads as 0, so a launch without "key1" shows the web browser table.
       int  shortcutkey = getIntent().getIntExtra("key1",0);
       int  shortcutkey_length = 0;
       // Stays null, with length 0, for any value outside 0 to 6. The loop below then runs zero
       // times and never dereferences it, so the list is empty.
       String [][] shortcutkey_string = null;
      switch (shortcutkey) 
      {
		// Each case picks one table and its row count. For example, "key1" = 4 selects the
		// clipboard table of 4 shortcuts plus 4 rows of spaces, so 8 rows are shown.
		case 0:
			 shortcutkey_length = Web_Browsers_Shortcut_Keys.length;
		     shortcutkey_string = Web_Browsers_Shortcut_Keys;
			break;
		case 1:
			 shortcutkey_length = Editing_Text_Shortcut_Keys.length;
		     shortcutkey_string = Editing_Text_Shortcut_Keys;
			break;
		case 2:
			 shortcutkey_length = Moving_the_Cursor_Shortcut_Keys.length;
		     shortcutkey_string = Moving_the_Cursor_Shortcut_Keys;
			break;
		case 3:
			 shortcutkey_length = Selecting_Text_Shortcut_Keys.length;
		     shortcutkey_string = Selecting_Text_Shortcut_Keys;
			break;
		case 4:
			 shortcutkey_length = Using_Clipboard_Shortcut_Keys.length;
		     shortcutkey_string = Using_Clipboard_Shortcut_Keys;
			break;
		case 5:
			 shortcutkey_length = Documents_Files_Shortcut_Keys.length;
		     shortcutkey_string = Documents_Files_Shortcut_Keys;
			break;
		case 6:
			 shortcutkey_length = Windows_Shortcut_Keys.length;
		     shortcutkey_string = Windows_Shortcut_Keys;
			break;

		default:
			break;
	  }
		
		// Copies every row in order, including the trailing rows of spaces, which appear as blank
		// entries at the end of the list. With the web browser table that is 12 shortcuts followed
		// by 4 blank rows, 16 in all.
		for (int i=0; i< shortcutkey_length ; i++)
		{
		  HashMap<String, String> item = new HashMap<String, String>();
		  item.put("line1",shortcutkey_string[i][0]);
		  item.put("line2",shortcutkey_string[i][1]);
		  list.add(item);
		}

		// Each map's "line1" value goes into R.id.line_a and its "line2" value into R.id.line_b of
		// the acronym_two_line_list row layout, so a key and its description stay paired in one
		// row.
		sa_customized=new SimpleAdapter(this, list,
			  R.layout.acronym_two_line_list, 
			  new String[] { "line1","line2"}, 
			  new int[] {R.id.line_a,R.id.line_b}
			  );
		setListAdapter(sa_customized);
		
	}
	

}
