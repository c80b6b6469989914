/*
 * Builds a list of three set entries for the file-extension topic and opens the matching activity
 * when one is tapped. The int argument "param" chooses the kind: 0 gives practice sets, 1 gives
 * quiz sets, 2 gives answer sets and any other value gives practice sets. onItemClick branches on
 * the same setTypeId, so the list shown and the activity launched always agree, and the tapped row
 * position is passed on as the set number.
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

public class FileExtension_Fragment extends Fragment implements AdapterView.OnItemClickListener{

	ArrayList<RowItem> rowItems;
	ListView listView;
	View list_root_view = null;
	/**
	 * The name, description and image arrays of each kind are parallel: row i takes element i from
	 * each, and the loop runs to the name array's length, so the three must be the same length.
	 */
	String[] topicName_practiceSet = {"File Extension Practice Set 1",
			"File Extension Practice Set 2",
			"File Extension Practice Set 3"};
	
	String[] topicDescription_practiceSet = {"20 questions",
			                         "20 questions",
			                         "20 questions"};
	
	Integer[] topicImage_practiceSet = { 
			R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon,
		    R.drawable.practice_set_ikon
			};
	
	//quiz set items
	String[] topicName_quizSet = {"File Extension Quiz Set 1",
			"File Extension Quiz Set 2",
			"File Extension Quiz Set 3"};
	
	Integer[] topicImage_quizSet = {
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon
	};
	
	String[] topicDescription_quizSet = {"20 questions",
            "20 questions",
            "20 questions"};
	
	//answer set items
	String[] topicName_answerSet = {"File Extension Answer Set 1",
			"File Extension Answer Set 2",
			"File Extension Answer Set 3"};
	
	Integer[] topicImage_answerSet = {
			R.drawable.answer_ikon,
			R.drawable.answer_ikon,
			R.drawable.answer_ikon
	};
	
	String[] topicDescription_answerSet = {"20 questions",
            "20 questions",
            "20 questions"};
	
	/**
	 * Set in onCreateView from the "param" argument and read again in onItemClick.
	 */
	private int setTypeId = 0;
	//ListView
	ListView list_view = null;
	
	//comes the onCreateView
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);
		 // getArguments() must not be null; a bundle without "param" yields 0, which shows the
		 // practice list.
		 setTypeId = getArguments().getInt("param");
		 rowItems = new ArrayList<RowItem>();
		 if(setTypeId == 0) {
			 for (int i = 0; i < topicName_practiceSet.length; i++) {        
		            RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
		            rowItems.add(item);
		        }}
		 
		 else if(setTypeId == 1) {
			 for (int i = 0; i < topicName_quizSet.length; i++) {        
		            RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
		            rowItems.add(item);
		        }
		 }
		 
		 else if(setTypeId == 2) {
			 for (int i = 0; i < topicName_answerSet.length; i++) {        
		            RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
		            rowItems.add(item);
		        }
		 }
		 else {
			 for (int i = 0; i < topicName_practiceSet.length; i++) {        
		            RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
		            rowItems.add(item);
		        }
		 }
        listView = (ListView) list_root_view.findViewById(R.id.list);
        listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
        listView.setOnItemClickListener(this);
        return list_root_view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Intent i= new Intent();
		
			if(setTypeId == 0) {    
				Intent intobj = new Intent(getActivity().getBaseContext(), FileExtension_PracticeSet.class);
				// Row position 0, 1 or 2 becomes the set number that the launched activity reads
				// under this key.
				intobj.putExtra("key_practice_set", position);
	        	startActivity(intobj);
			}
			
			else if(setTypeId == 1) {
				Intent intobj = new Intent(getActivity().getBaseContext(), FileExtension_QuizSet.class);
				intobj.putExtra("key_quiz_set", position);
	        	startActivity(intobj);
			}
			
			else if(setTypeId == 2) {
				Intent intobj = new Intent(getActivity().getBaseContext(), FileExtension_AnswerSet.class);
				// FileExtension_AnswerSet reads this value to pick its arrays, so row 0 opens the
				// first answer set.
				intobj.putExtra("key_answer_set", position);
	        	startActivity(intobj);
			}
			
			else {
				// Unknown kinds open practice sets, matching the list built for them in
				// onCreateView.
				Intent intobj = new Intent(getActivity().getBaseContext(), FileExtension_PracticeSet.class);
				intobj.putExtra("key_practice_set", position);
	        	startActivity(intobj);
			}
		} 

}
