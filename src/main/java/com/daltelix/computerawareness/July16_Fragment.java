/*
 * Shows the list of July16 question sets for one set type and opens the matching screen when a row
 * is tapped. onCreateView reads the integer "param" argument as the set type, builds one RowItem
 * per entry of that type's parallel name, image and description arrays, and binds them to the
 * ListView through FragmentListAdapter. setTypeId is kept in a field so onItemClick can pick the
 * target activity and the extra it sends. Types 0 to 4 each have their own list and screen, and
 * any other value falls back to the practice sets in both methods.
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

/**
 * Registers itself as the ListView's item click listener, so a tapped row's position arrives in
 * onItemClick.
 */
public class July16_Fragment extends Fragment implements AdapterView.OnItemClickListener{

	ListView listView;
	/**
	 * Rebuilt from scratch on every onCreateView call, so rows never pile up when the view is
	 * recreated.
	 */
	ArrayList<RowItem> rowItems;
	View list_root_view;
	ListView list_view;
	// Timed Random Quiz Set Topics list
	String[] topicName_timedrandomQuizSet={"July16 Random Timed Quiz Set 1","July16 Random Timed Quiz Set 2",
			"July16 Random Timed Quiz Set 3", "July16 Random Timed Quiz Set 4", "July16 Random Timed Quiz Set 5",
			"July16 Random Timed Quiz Set 6", "July16 Random Timed Quiz Set 7"};
	/**
	 * Each set type uses three parallel arrays where name, image and description at the same index
	 * make one row; the build loop runs over the name array's length, so the image and description
	 * arrays need at least that many entries.
	 */
	Integer[] topicImage_timedrandomQuizSet={R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon};
	/**
	 * The counts climb from 10 to 40 in steps of 5, the same numbers onItemClick derives from the
	 * row position for the timed screen.
	 */
	String[] topicDescription_timedrandomQuizSet = {"10 random questions","15 random questions",
			"20 random questions","25 random questions","30 random questions","35 random questions",
			"40 random questions"};
	
	// Practice Set Topics list
	String[] topicName_practiceSet={"July16 Test Practice Set1","July16 Test Practice Set2","July16 Test Practice Set3",
			"July16 Test Practice Set4",	"July16 Test Practice Set5"};
	/**
	 * Row positions 0 to 4 are sent unchanged as "key_practice_set", which July16_PracticeSet uses
	 * to choose "set1" to "set5".
	 */
	String[] topicDescription_practiceSet = { "20 questions","20 questions",
			"20 questions","20 questions","20 questions"};
	Integer[] topicImage_practiceSet={R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon,R.drawable.practice_set_ikon};
	// Random Quiz Set Topics list
	String[] topicName_randomQuizSet={"July16 Random Quiz Set 1","July16 Random Quiz Set 2",
			"July16 Random Quiz Set 3", "July16 Random Quiz Set 4", "July16 Random Quiz Set 5",
			"July16 Random Quiz Set 6", "July16 Random Quiz Set 7"};
	Integer[] topicImage_randomQuizSet={R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon};
	String[] topicDescription_randomQuizSet = {"10 random questions","15 random questions",
			"20 random questions","25 random questions","30 random questions","35 random questions",
			"40 random questions"};
	//Answer Set Topic list
	String[] topicName_answerSet={"July16 Answer Set1","July16 Answer Set2","July16 Answer Set3",
			"July16 Answer Set4",	"July16 Answer Set5"};
	Integer[] topicImage_answerSet={R.drawable.answer_ikon, R.drawable.answer_ikon,R.drawable.answer_ikon,
			R.drawable.answer_ikon,R.drawable.answer_ikon};
	String[] topicDescription_answerSet = { "20 questions","20 questions",
			"20 questions","20 questions","20 questions"};
	
	//Quiz Set topic list
	String[] topicName_quizSet={"July16 Quiz Set1","July16 Quiz Set2","July16 Quiz Set3",
			"July16 Quiz Set4",	"July16 Quiz Set5"};
	Integer[] topicImage_quizSet={R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon};
	String[] topicDescription_quizSet = { "20 questions","20 questions",
			"20 questions","20 questions","20 questions"};
	
	// declaring the variable to be used in the code//
	private int setTypeId=0;

	/**
	 * The fragment must be created with an arguments Bundle holding the int "param", since the set
	 * type is read from it before any row is built.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// attachToRoot is false because the framework attaches the view this method returns.
		list_root_view=inflater.inflate(R.layout.fragment_main_layout, container,false);	
		// Get the argument set type id in order to use it
		setTypeId= getArguments().getInt("param");
		
		// list and items details 
		 rowItems = new ArrayList<RowItem>();
		 
		 // showing option based on the set type selected
		 if (setTypeId == 0 ){
			 // Rows are added in array order, so list position i shows entry i of the chosen
			 // arrays, the index onItemClick receives.
			 for (int i = 0; i < topicName_timedrandomQuizSet.length; i++) {
			            RowItem item = new RowItem(topicImage_timedrandomQuizSet[i], topicName_timedrandomQuizSet[i], topicDescription_timedrandomQuizSet[i]);
			            rowItems.add(item);
			        } 		 
		 }
		 
		 else if (setTypeId == 1 ){
			 for (int i = 0; i < topicName_practiceSet.length; i++) {
			            RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
			            rowItems.add(item);
			        } 		 
		 }
		 
		 else if (setTypeId == 2 ){
			 for (int i = 0; i < topicName_randomQuizSet.length; i++) {
			            RowItem item = new RowItem(topicImage_randomQuizSet[i], topicName_randomQuizSet[i], topicDescription_randomQuizSet[i]);
			            rowItems.add(item);
			        } 		 
		 }
		 else if (setTypeId == 3 ){
			 for (int i = 0; i < topicName_answerSet.length; i++) {
			            RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
			            rowItems.add(item);
			        } 		 
		 }
		 else if (setTypeId == 4 ){
			 for (int i = 0; i < topicName_quizSet.length; i++) {
			            RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
			            rowItems.add(item);
			        } 		 
		 }
		 
		 else{
			 // A set type outside 0 to 4 shows the practice set rows, matching the practice set
			 // screen that onItemClick opens for the same value.
			 for (int i = 0; i < topicName_practiceSet.length; i++) {
			            RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
			            rowItems.add(item);
			        } 
		 }
		 
		 // fetching the details for the set type selected
		 listView = (ListView) list_root_view.findViewById(R.id.list);
		 
		 // The adapter gets the activity and the freshly built rows, so what is shown is fixed
		 // until the view is recreated.
		 listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
			// specific item selected in set type
		 listView.setOnItemClickListener(this);
		
		// The inflated root is returned whole, and the list found inside it is already bound.
		return list_root_view;
	}
	
	
	 /**
	  * Picks the screen by the stored setTypeId and passes the tapped position, raw or converted
	  * to a question count, as an extra.
	  */
	 @Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
					
			Intent intobj;
			
			// we call each activity file separately based on the set type  was selected
			 if ( setTypeId == 0){
				 intobj = new Intent();
				 intobj= new Intent(getActivity().getBaseContext(), July16_RandomTimedQuizSet.class);
				 // Row position becomes a question count: position 0 gives 10 + 5 * 0 = 10 and
				 // position 6 gives 10 + 5 * 6 = 40, matching the row descriptions; the same value
				 // goes out under both "key1" and "key2".
				 intobj.putExtra("key1", 10 + 5 * position).putExtra("key2", 10 + 5 * position);
				 startActivity(intobj);
			 }
			 else if( setTypeId == 1){
				 intobj = new Intent();
				 intobj= new Intent(getActivity().getBaseContext(), July16_PracticeSet.class);
				 // The raw position is passed as the set index for types 1 to 4, so row order must
				 // match the order of the sets on the opened screen.
				 intobj.putExtra("key_practice_set", position);
				 startActivity(intobj);
			 }
			 
			 else if( setTypeId == 2){
				 intobj = new Intent();
				 intobj= new Intent(getActivity().getBaseContext(), July16_RandomQuizSet.class);
				 intobj.putExtra("key_random_quiz_set", position);
				 startActivity(intobj);
			 }
			 
			 else if(setTypeId == 3){
				 intobj = new Intent();
				 intobj= new Intent(getActivity().getBaseContext(), July16_AnswerSet.class);
				 intobj.putExtra("key_answer_set", position);
				 startActivity(intobj);
			 }
			 
			 else if(setTypeId == 4){
				 intobj = new Intent();
				 intobj= new Intent(getActivity().getBaseContext(), July16_QuizSet.class);
				 intobj.putExtra("key_quiz_set", position);
				 startActivity(intobj);
			 }
			 
			 else{
				 intobj = new Intent();
				 // Same target and extra as type 1, mirroring the fallback rows built in
				 // onCreateView.
				 intobj= new Intent(getActivity().getBaseContext(), July16_PracticeSet.class);
				 intobj.putExtra("key_practice_set", position);
				 startActivity(intobj);
			 }
			 
			
			
		}
}
