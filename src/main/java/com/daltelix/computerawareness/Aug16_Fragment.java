/*
 * Lists the Aug16 sets of one kind and opens the matching activity when a row is tapped. The
 * "param" argument picks the kind: 0 timed random, 1 practice, 2 random, 3 answer, 4 quiz, and any
 * other value falls back to practice. onCreateView builds RowItems from parallel name, image and
 * description arrays. onItemClick branches on the same setTypeId to choose the target activity and
 * its extra, so the two methods must keep matching branch values.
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

public class Aug16_Fragment extends Fragment implements AdapterView.OnItemClickListener
{

	View list_root_view;
	ListView list_view;
	ArrayList<RowItem> rowItems;
	ListView listView;
	
	
	
	// for Timed random quiz set ----------Start----------------
	String[] topicName_timedrandomQuizSet = {"Aug16 Random Timed Quiz Set 1","Aug16 Random Timed Quiz Set 2","Aug16 Random Timed Quiz Set 3","Aug16 Random Timed Quiz Set 4","Aug16 Random Timed Quiz Set 5","Aug16 Random Timed Quiz Set 6","Aug16 Random Timed Quiz Set 7"};  
	/**
	 * The loops take their bound from the name array, so each image and description array must be
	 * at least as long, or indexing throws.
	 */
	Integer[] topicImage_timedrandomQuizSet = {R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon};  
	/**
	 * The counts 10 to 40 in steps of 5 agree with the 10 + 5 * position value onItemClick sends.
	 */
	String[] topicDescription_timedrandomQuizSet = {"10 random questions","15 random questions","20 random questions","25 random questions","30 random questions","35 random questions","40 random questions"};  
    // ---------End------------------
    
	
	String[] topicName_practiceSet = {"Aug16 Test Practice Set1","Aug16 Test Practice Set2","Aug16 Test Practice Set3","Aug16 Test Practice Set4","Aug16 Test Practice Set5"}; 
	String[] topicDescription_practiceSet = {"20 questions","20 questions","20 questions","20 questions","20 questions"}; 
	Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon}; 
	

	String[] topicName_randomQuizSet = {"Aug16 Random Quiz Set 1","Aug16 Random Quiz Set 2","Aug16 Random Quiz Set 3","Aug16 Random Quiz Set 4","Aug16 Random Quiz Set 5","Aug16 Random Quiz Set 6","Aug16 Random Quiz Set 7"};  
	Integer[] topicImage_randomQuizSet = {R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon};  
	String[] topicDescription_randomQuizSet = {"10 random questions","15 random questions","20 random questions","25 random questions","30 random questions","35 random questions","40 random questions"};  
    
	String[] topicName_answerSet = {"Aug16 Answer Set1","Aug16 Answer Set2","Aug16 Answer Set3","Aug16 Answer Set4","Aug16 Answer Set5"}; 
	Integer[] topicImage_answerSet = {R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon}; 
	String[] topicDescription_answerSet = {"20 questions","20 questions","20 questions","20 questions","20 questions"}; 
	
	
	String[] topicName_quizSet = {"Aug16 Quiz Set1","Aug16 Quiz Set2","Aug16 Quiz Set3","Aug16 Quiz Set4","Aug16 Quiz Set5"}; 
	Integer[] topicImage_quizSet = {R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon}; 
	String[] topicDescription_quizSet = {"20 questions","20 questions","20 questions","20 questions","20 questions"}; 
    
	
	/**
	 * Written in onCreateView and read in onItemClick.
	 */
	private int setTypeId=0;
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		list_root_view=inflater.inflate(R.layout.fragment_main_layout,container,false);
		Bundle bundle_obj=this.getArguments();
		// The fragment must be created with an arguments Bundle, or this dereferences null. A
		// Bundle without "param" gives 0, which selects the timed random list.
		setTypeId=bundle_obj.getInt("param");
		
		
		// A new list is built each time the view is created, so rows are not duplicated when the
		// view is recreated.
		rowItems = new ArrayList<RowItem>();
		// for Timed random quiz set ----------Start----------------
		if(setTypeId==0)
		{
		for (int i = 0; i < topicName_timedrandomQuizSet.length; i++) {
            RowItem item = new RowItem(topicImage_timedrandomQuizSet[i], topicName_timedrandomQuizSet[i],topicDescription_timedrandomQuizSet[i]);
            rowItems.add(item);
        }
		
		}
		// ---------End------------------
		else if(setTypeId==1)
		{
		for (int i = 0; i < topicName_practiceSet.length; i++) {
            RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i],topicDescription_practiceSet[i]);
            rowItems.add(item);
        }
		}
		else if(setTypeId==2)
		{
		for (int i = 0; i < topicName_randomQuizSet.length; i++) {
            RowItem item = new RowItem(topicImage_randomQuizSet[i], topicName_randomQuizSet[i],topicDescription_randomQuizSet[i]);
            rowItems.add(item);
        }
		}
		
		else if(setTypeId==3)
		{
		for (int i = 0; i < topicName_answerSet.length; i++) {
            RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i],topicDescription_answerSet[i]);
            rowItems.add(item);
        }
		
		}
		
		else if(setTypeId==4)
		{
		for (int i = 0; i < topicName_quizSet.length; i++) {
            RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i],topicDescription_quizSet[i]);
            rowItems.add(item);
        }	
		}
		
		else
		{
		for (int i = 0; i < topicName_practiceSet.length; i++) {
	            RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i],topicDescription_practiceSet[i]);
	            rowItems.add(item);
	        }
			
			
		}
		
		listView = (ListView)list_root_view.findViewById(R.id.list);
		// Row positions in the adapter equal the array indices, which onItemClick relies on when
		// it passes position on.
		listView.setAdapter(new FragmentListAdapter(getActivity(),rowItems));
		listView.setOnItemClickListener(this);
		return list_root_view;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// This placeholder is replaced in every branch below.
		Intent intobj=new Intent();
		
		// for Timed random quiz set... ----------Start----------------
		if(setTypeId==0)
		{
			
		
			intobj=new Intent(getActivity().getBaseContext(),Aug16_RandomTimedQuizSet.class);
			
		// Both extras get the same value: position 0 gives 10, and position 6 gives 40.
		intobj.putExtra("key1", 10 + 5 * position).putExtra("key2", 10 + 5 * position);
		startActivity(intobj);	
		}
		
    	// ------------------- End -----------------
		else if(setTypeId==1)
		{
			
		intobj=new Intent(getActivity().getBaseContext(),Aug16_PracticeSet.class);
		intobj.putExtra("key_practice_set",position);
		startActivity(intobj);		
		}
		
		else if(setTypeId==2)
		{
			
		intobj=new Intent(getActivity().getBaseContext(),Aug16_RandomQuizSet.class);
		intobj.putExtra("key_random_quiz_set",position);
		startActivity(intobj);		
		}
		
		else if(setTypeId==3)
		{
			
		intobj=new Intent(getActivity().getBaseContext(),Aug16_AnswerSet.class);
		// The 0-based position becomes the "key_answer_set" extra, which Aug16_AnswerSet maps from
		// 0–4 to set1–set5.
		intobj.putExtra("key_answer_set",position);
		startActivity(intobj);		
		}
		
		else if(setTypeId==4)
		{
			
		intobj=new Intent(getActivity().getBaseContext(),Aug16_QuizSet.class);
		intobj.putExtra("key_quiz_set",position);
		startActivity(intobj);		
		}
		
		else
		{
			
		// Matches the practice list shown in the fallback branch of onCreateView, so the rows and
		// their targets agree.
		intobj=new Intent(getActivity().getBaseContext(),Aug16_PracticeSet.class);
		intobj.putExtra("key_practice_set",position);
		startActivity(intobj);		
		}
		
		
	}
	

}
