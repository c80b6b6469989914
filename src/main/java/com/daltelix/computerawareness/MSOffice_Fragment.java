/*
 * Builds one of three lists of twelve MS Office sets, chosen by the integer argument "param": 0
 * gives practice sets, 1 quiz sets, 2 answer sets, and any other value falls back to practice
 * sets. onCreateView turns the matching parallel arrays of image, name and description into
 * RowItem objects for a FragmentListAdapter and registers the fragment itself as the click
 * listener. setTypeId, stored in onCreateView, is the state shared with onItemClick, which uses it
 * to pick the screen to start and passes the tapped row position as that screen's set number.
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

public class MSOffice_Fragment extends Fragment  implements AdapterView.OnItemClickListener {
	
	ListView list_view;
	ListView listView ;
	View list_root_view;

	ArrayList<RowItem> rowItems;
	
	/**
	 * Practice set names; the icon and description arrays must keep the same order, since row i
	 * pairs entry i of each array.
	 */
	String [] topicName_practiceSet =  { "MS Office Excel Sheet Practice Set 1" , "MS Office Excel Sheet Practice Set 2" ,"MS Office Excel Sheet Practice Set 3" 
									, "MS Office Excel Sheet Practice Set 4" , "MS Office Word Practice Set 5" , "MS Office Word Practice Set 6"  , "MS Office Word Practice Set 7"  ,
									"MS Office Word Practice Set 8","MS Office Word Practice Set 9" , "MS Office Power Point Practice Set 10"  , 
									                             "MS Office Power Point Practice Set 11" , "MS Office Power Point Practice Set 12"};
	
	String [] topicDescription_practiceSet =  { "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions"
			, "25 questions" , "25 questions" };
	
	
	/**
	 * Every row of a list uses the same drawable, so only the names tell the sets apart.
	 */
	Integer[] topicImage_practiceSet= { R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon ,R.drawable.practice_set_ikon , R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon ,
			R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon};
	
	
	
	
	/////////////////////// quiz set ///////////////////////////////
	
	String [] topicName_quizSet =  { "MS Office Excel Sheet Quiz Set 1" , "MS Office Excel Sheet Quiz Set 2" ,"MS Office Excel Sheet Quiz Set 3" 
			                        , "MS Office Excel Sheet Quiz Set 4" , "MS Office Word Quiz Set 5" , "MS Office Word Quiz Set 6", "MS Office Word Quiz Set 7" 
			                        , "MS Office Word Quiz Set 8" , "MS Office Word Quiz Set 9" , "MS Office Power Point Quiz Set 10" 
											, "MS Office Power Point Quiz Set 11" ,"MS Office Power Point Quiz Set 12" };
	
	Integer[] topicImage_quizSet= { R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon ,R.drawable.quiz_set_ikon ,R.drawable.quiz_set_ikon, 
			                         R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon ,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon , R.drawable.quiz_set_ikon
			                        , R.drawable.quiz_set_ikon ,R.drawable.quiz_set_ikon };
	
	
	String [] topicDescription_quizSet = { "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions",
										   "25 questions", "25 questions", "25 questions", "25 questions", "25 questions" , "25 questions"};
	
	////////////////////////// quiz set //////////////////////////////////
	
	////////////////////////// answer set /////////////////////////////////
	
	
	String [] topicName_answerSet =  { "MS Office Excel Sheet Answer Set 1" , "MS Office Excel Sheet Answer Set 2" ,"MS Office Excel Sheet Answer Set 3" 
										, "MS Office Excel Sheet Answer Set 4" , "MS Office Word Answer Set 5" , "MS Office Word Answer Set 6" ,
										"MS Office Word Answer Set 7" , "MS Office Word Answer Set 8" , "MS Office Word Answer Set 9" , "MS Office Power Point Answer Set 10" 
										, "MS Office Power Point Answer Set 11" , "MS Office Power Point Answer Set 12" };
	
	Integer[] topicImage_answerSet = { R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon ,R.drawable.answer_ikon ,R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon , R.drawable.answer_ikon ,
			                             R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon }; 
			
			
	String [] topicDescription_answerSet = { "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions", "25 questions"
				, "25 questions", "25 questions"  };
	
	
	//////////////////////////////  ANSWER SET //////////////////////////////////
	 private int setTypeId = 0 ; 
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);	
		
		  // getArguments() must return a bundle here; if it has no "param" int, getInt returns 0
		  // and the practice list is built. The value is kept in setTypeId so onItemClick opens
		  // the same kind of set the list shows.
		  setTypeId = getArguments().getInt("param");
		rowItems = new ArrayList<RowItem>();
        if(  setTypeId== 0){
        	
        	
        	// The loop bound is the name array's length, so the image and description arrays need
        	// at least as many entries.
        	for (int i = 0; i < topicName_practiceSet.length; i++) {
    			RowItem item = new RowItem( topicImage_practiceSet[i],
    					topicName_practiceSet[i] ,topicDescription_practiceSet[i]);
    			rowItems.add(item);
    		}
        	
        } else if( setTypeId == 1 ){
        	
        	for (int i = 0; i < topicName_quizSet.length; i++) {
    			RowItem item = new RowItem( topicImage_quizSet[i],
    					topicName_quizSet[i] ,topicDescription_quizSet[i]);
    			rowItems.add(item);
    		}
        	
        }else if ( setTypeId == 2 ){
        	
        	for (int i = 0; i < topicName_answerSet.length; i++) {
    			RowItem item = new RowItem( topicImage_answerSet[i],
    					topicName_answerSet[i] ,topicDescription_answerSet[i]);
    			rowItems.add(item);
    		}
        	
        }else {
        	
        	// Unknown type values build the practice list, matching the fallback branch in
        	// onItemClick.
        	for (int i = 0; i < topicName_practiceSet.length; i++) {
    			RowItem item = new RowItem( topicImage_practiceSet[i],
    					topicName_practiceSet[i] ,topicDescription_practiceSet[i]);
    			rowItems.add(item);
    		}
        
        }


		 listView = (ListView) list_root_view.findViewById(R.id.list);
		listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
		// The fragment handles row taps itself through onItemClick.
		listView.setOnItemClickListener(this);    // for fragment

		return list_root_view;
	}
	
	
	/**
	 * The row position becomes the set number of the opened screen: in the answer list, position 4
	 * sends key_answer_set=4, which MSOffice_AnswerSet maps to the set5 arrays. Each extra key
	 * matches the type of screen being started.
	 */
	@Override
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
		Intent intobj = new Intent();
		
     if (setTypeId == 0){
			 
		 intobj = new Intent (getActivity().getBaseContext() , MSOffice_PracticeSet.class);
		 intobj.putExtra("key_practice_set", position);
		 startActivity(intobj);
		
		 
	   }else if ( setTypeId == 1 ){
		 
		   intobj = new Intent (getActivity().getBaseContext() , MSOffice_QuizSet.class);
			 intobj.putExtra("key_quiz_set", position);
			 startActivity(intobj);
			
		 
	 }else if( setTypeId == 2 ) {
		 
		 // The key must match the one MSOffice_AnswerSet reads with getIntExtra; if it did not,
		 // that screen would read 0 and show set 1.
		 intobj = new Intent (getActivity().getBaseContext() , MSOffice_AnswerSet.class);
		 intobj.putExtra("key_answer_set", position);
		 startActivity(intobj);
		 
		 
	 }else{
		 intobj = new Intent (getActivity().getBaseContext() ,MSOffice_PracticeSet.class);
		 intobj.putExtra("key_practice_set", position);
		 startActivity(intobj);
		 
		 
	 }

}
	
}
