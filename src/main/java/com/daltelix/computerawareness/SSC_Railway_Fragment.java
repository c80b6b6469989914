/*
 * Builds a list of ten set rows for one of three kinds, chosen by the integer "param" argument: 0
 * gives practice sets, 1 quiz sets and 2 answer sets; any other value falls back to practice sets.
 * Tapping a row starts the activity for that kind and passes the row position as the set index.
 * For example, the row "SSC & Railway Answer Set 3" is position 2, sent as "key_answer_set", which
 * SSC_Railway_AnswerSet.Initialize_Set maps to case 2 and the set3 arrays.
 */
package com.daltelix.computerawareness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class SSC_Railway_Fragment extends Fragment implements AdapterView.OnItemClickListener{

	View list_root_view;
	ListView listView;
	ArrayList<RowItem> rowItems;
	ListView list_view;
	
	
	// For Practice Set.....
	String[] topicName_practiceSet= {"SSC & Railway Practice Set 1","SSC & Railway Practice Set 2","SSC & Railway Practice Set 3","SSC & Railway Practice Set 4","SSC & Railway Practice Set 5","SSC & Railway Practice Set 6","SSC & Railway Practice Set 7","SSC & Railway Practice Set 8","SSC & Railway Practice Set 9","SSC & Railway Practice Set 10"};
	
	/**
	 * Fixed label text per row; it is not derived from the size of any question array.
	 */
	String[] topicDescription_practiceSet={"20 questions","20 questions","20 questions","20 questions", "20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
		
	/**
	 * Image, name and description arrays of each kind are parallel: index k of each describes row
	 * k, and all hold ten entries.
	 */
	Integer[] topicImage_practiceSet={R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon};
	
	// For Quiz Set.....
	String[] topicName_quizSet= {"SSC & Railway Quiz Set 1","SSC & Railway Quiz Set 2","SSC & Railway Quiz Set 3","SSC & Railway Quiz Set 4","SSC & Railway Quiz Set 5","SSC & Railway Quiz Set 6","SSC & Railway Quiz Set 7","SSC & Railway Quiz Set 8","SSC & Railway Quiz Set 9","SSC & Railway Quiz Set 10"};
	
	Integer[] topicImage_quizSet={R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon};
	
	String[]  topicDescription_quizSet= {"20 questions","20 questions","20 questions","20 questions", "20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
	
	// For Answer Set....
    String[] topicName_answerSet={"SSC & Railway Answer Set 1","SSC & Railway Answer Set 2","SSC & Railway Answer Set 3","SSC & Railway Answer Set 4","SSC & Railway Answer Set 5","SSC & Railway Answer Set 6","SSC & Railway Answer Set 7","SSC & Railway Answer Set 8","SSC & Railway Answer Set 9","SSC & Railway Answer Set 10"};
		
	Integer[] topicImage_answerSet={R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon};
	String[] topicDescription_answerSet= {"20 questions","20 questions","20 questions","20 questions", "20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
		
	/**
	 * Read once in onCreateView and reused in onItemClick, so a tap opens the same kind of set the
	 * rows show.
	 */
	private int setTypeId=0;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{	
		list_root_view=inflater.inflate(R.layout.fragment_main_layout, container,false);
		
		// The fragment must be created with an arguments bundle; a missing "param" key reads as 0,
		// giving practice sets.
		setTypeId=getArguments().getInt("param");
		
		rowItems = new ArrayList<RowItem>();
		
		
		// Each branch walks one group of parallel arrays and adds one row per index, in order, so
		// list position equals set index.
		if(setTypeId==0) {
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i],
						topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		else if(setTypeId==1) {
			for (int i = 0; i < topicName_quizSet.length; i++) {
				RowItem item1 = new RowItem(topicImage_quizSet[i], topicName_quizSet[i],topicDescription_quizSet[i]);
			    rowItems.add(item1);
			}
		}
		else if(setTypeId==2) {
			for (int i = 0; i < topicName_answerSet.length; i++) {
				RowItem item2 = new RowItem(topicImage_answerSet[i], topicName_answerSet[i],
						topicDescription_answerSet[i]);
				rowItems.add(item2);
			}
		}

		else {
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i],
						topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		
	     listView = (ListView) list_root_view.findViewById(R.id.list);
		// The adapter is built from the rows assembled above.
		listView.setAdapter(new FragmentListAdapter(getActivity(),rowItems));
		// This fragment receives row clicks through onItemClick.
		listView.setOnItemClickListener(this);

		return list_root_view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
		 // Placeholder intent; every branch below replaces it before starting an activity.
		 Intent intobj = new Intent();
		
		 if(setTypeId==0) {
			 intobj = new Intent(this.getActivity().getBaseContext(), SSC_Railway_PracticeSet.class);
		    	intobj.putExtra("key_practice_set",position);
		    	startActivity(intobj);
		 }
		 else if(setTypeId==1) {
			  intobj = new Intent(this.getActivity().getBaseContext(), SSC_Railway_QuizSet.class);
			  intobj.putExtra("key_quiz_set",position);
			  startActivity(intobj);
		 }
		 else if(setTypeId==2) {
			  // Opens the answer-set screen, which reads this extra with a default of 0.
			  intobj = new Intent(this.getActivity().getBaseContext(), SSC_Railway_AnswerSet.class);
			  intobj.putExtra("key_answer_set",position);
			  startActivity(intobj);
		 }
		 else
		 {
			 intobj = new Intent(this.getActivity().getBaseContext(), SSC_Railway_PracticeSet.class);
			 intobj.putExtra("key_practice_set",position);
			 startActivity(intobj);
		 }
			
	
		
	}

	
	
}
