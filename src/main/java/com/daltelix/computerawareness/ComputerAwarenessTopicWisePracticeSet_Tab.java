/*
 * Hub screen with four rows built by Hub_Tab.showRows; each row opens a topic pager screen.
 */
package com.daltelix.computerawareness;

import android.content.Intent;
import android.os.Bundle;

/**
 * Computer Awareness TopicWise PracticeSet: the topic sets, 700 questions in all.
 */
public class ComputerAwarenessTopicWisePracticeSet_Tab extends Hub_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Titles, counts and Intents must keep the same length and order. For example, tapping row
		// 2, File Extension Practice Set, starts screens[2], which is FileExtension_Tab.
		showRows(new String[] { "MS Office Practice Set", "Computer System Architecture Practice Set", "File Extension Practice Set", "Short-cut Key Practice Set" },
				new String[] { "300 questions", "100 questions", "60 questions", "240 questions" },
				new Intent(this, MSOffice_Tab.class),
				new Intent(this, ComputerSystemArchitecture_Tab.class),
				new Intent(this, FileExtension_Tab.class),
				new Intent(this, ShortcutKey_Tab.class));
	}
}
