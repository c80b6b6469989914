/*
 * Hub screen with three rows built by Hub_Tab.showRows; each row opens a pager screen of sets.
 */
package com.daltelix.computerawareness;

import android.content.Intent;
import android.os.Bundle;

/**
 * Computer Awareness Question for Exam: the exam practice sets, 1000 questions in all.
 */
public class ComputerAwarenessExamPracticeSet_Tab extends Hub_Tab {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three arrays line up by position. Tapping row 1, Bank PO and Clerk, starts
		// screens[1], which is BankPO_Clerk_Tab.
		showRows(new String[] { "Computer Awareness Practice Set", "Bank PO and Clerk Practice Set", "SSC and Railway Practice Set" },
				new String[] { "600 questions", "200 questions", "200 questions" },
				new Intent(this, PracticeSet_Tab.class),
				new Intent(this, BankPO_Clerk_Tab.class),
				new Intent(this, SSC_Railway_Tab.class));
	}
}
