/*
 * Hub screen with two rows built by Hub_Tab.showRows.
 */
package com.daltelix.computerawareness;

import android.content.Intent;
import android.os.Bundle;

/**
 * Computer Basic Concept: networking questions and the short-cut key categories.
 */
public class ComputerBasics_Tab extends Hub_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the Networking Intent carries an extra, the int key1 = 0. The Short-cut Keys row
		// shows NA in place of a count.
		showRows(new String[] { "Computer Networking", "Short-cut Keys" },
				new String[] { "24 questions", "NA" },
				new Intent(this, Network.class).putExtra("key1", 0),
				new Intent(this, MainActivityShortcutKey.class));
	}
}
