/*
 * Builds the row list for one kind of June16 set and opens the matching activity when a row is
 * tapped. onCreateView reads the "param" argument into setTypeId, turns the matching name, image
 * and description arrays into RowItem rows for FragmentListAdapter, and registers this fragment as
 * the click listener. onItemClick then uses the same setTypeId and the tapped row position to
 * choose the activity and its extras. Values other than 0 to 4 fall back to the practice sets in
 * both methods, so the shown rows and the launched activity stay in step.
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

/**Fragment for displaying and sending calls for RandomTimedSet, PracticeSet, RandomQuizSet, AnswerSet and QuizSet activity  */
public class June16_Fragment extends Fragment implements AdapterView.OnItemClickListener
{
	View list_root_view = null;
	ListView listView = null;
	ArrayList<RowItem> rowItems = null;
	/**
	 * The name, image and description arrays of each set kind are parallel: the loops index all
	 * three by the name array's length, so a shorter image or description array would throw
	 * ArrayIndexOutOfBoundsException. The trailing comma adds no element, so this array has seven
	 * entries.
	 */
	String topicName_timedrandomQuizSet[] = { "June16 Random Timed Quiz Set 1",
			"June16 Random Timed Quiz Set 2", "June16 Random Timed Quiz Set 3",
			"June16 Random Timed Quiz Set 4", "June16 Random Timed Quiz Set 5",
			"June16 Random Timed Quiz Set 6", "June16 Random Timed Quiz Set 7", };
	Integer topicImage_timedrandomQuizSet[] = { R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, };
	String topicDescription_timedrandomQuizSet[] = { "10 random questions",
			"15 random questions", "20 random questions",
			"25 random questions", "30 random questions",
			"35 random questions", "40 random questions", };
	
	/** Practice Sets */
	String topicName_practiceSet[] = { 
			"June16 Test Practice Set1",
			"June16 Test Practice Set2",
			"June16 Test Practice Set3",
			"June16 Test Practice Set4",
			"June16 Test Practice Set5"
			};
	/**
	 * Row order is meaningful: the row position is passed on unchanged as the set index, so entry
	 * 0 here maps to the first practice set.
	 */
	String topicDescription_practiceSet[] = { "20 questions", "20 questions",
			"20 questions", "20 questions", "20 questions" };
	Integer topicImage_practiceSet[] = { R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon, R.drawable.practice_set_ikon };
	
	/** Random Quiz Sets */
	String topicName_randomQuizSet[] = { "June16 Random Quiz Set 1",
			"June16 Random Quiz Set 2", "June16 Random Quiz Set 3",
			"June16 Random Quiz Set 4", "June16 Random Quiz Set 5",
			"June16 Random Quiz Set 6", "June16 Random Quiz Set 7", };
	Integer topicImage_randomQuizSet[] = { R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, };
	String topicDescription_randomQuizSet[] = { "10 random questions",
			"15 random questions", "20 random questions",
			"25 random questions", "30 random questions",
			"35 random questions", "40 random questions", };
	
	/** Answer Sets */
	String topicName_answerSet[] = 
		{ 
		"June16 Answer Set1",
		"June16 Answer Set2", 
		"June16 Answer Set3",
		"June16 Answer Set4",
		"June16 Answer Set5" 
		};
	/**
	 * These five rows map by position to key_answer_set 0 to 4, which June16_AnswerSet turns into
	 * the "set1" to "set5" arrays of its JSON feed; a sixth row would get position 5 and fall into
	 * that activity's default case, showing set1 again.
	 */
	Integer topicImage_answerSet[] = { R.drawable.answer_ikon,
			R.drawable.answer_ikon, R.drawable.answer_ikon,
			R.drawable.answer_ikon, R.drawable.answer_ikon };
	String topicDescription_answerSet[] = { "20 questions", "20 questions",
			"20 questions", "20 questions", "20 questions" };
	
	/** Quiz Sets */
	String topicName_quizSet[] = { "June16 Quiz Set1", "June16 Quiz Set2",
			"June16 Quiz Set3", "June16 Quiz Set4", "June16 Quiz Set5" };
	Integer topicImage_quizSet[] = { R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon };
	String topicDescription_quizSet[] = { "20 questions", "20 questions",
			"20 questions", "20 questions", "20 questions" };
	ListView list_view = null;
	
	/**
	 * Kept as a field because onItemClick has only the row position and must know which set kind
	 * this list shows; it is written only in onCreateView.
	 */
	private int setTypeId = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{

		list_root_view = inflater.inflate(
				R.layout.fragment_main_layout, container,
				false);
		
		// getInt returns 0 when "param" is absent, so a missing key shows the timed random sets;
		// getArguments() itself returns null if no arguments Bundle was set, which would throw
		// here.
		setTypeId = getArguments().getInt("param");
		rowItems = new ArrayList<RowItem>();
		// for Fragment Rows
		if (setTypeId==0) 
		{
			for (int i = 0; i < topicName_timedrandomQuizSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_timedrandomQuizSet[i], topicName_timedrandomQuizSet[i],
						topicDescription_timedrandomQuizSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId==1) 
		{
			for (int i = 0; i < topicName_practiceSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_practiceSet[i],
						topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId==2) 
		{
			for (int i = 0; i < topicName_randomQuizSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_randomQuizSet[i], topicName_randomQuizSet[i],
						topicDescription_randomQuizSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId==3) 
		{
			for (int i = 0; i < topicName_answerSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i],
						topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId==4) 
		{
			for (int i = 0; i < topicName_quizSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i],
						topicDescription_quizSet[i]);
				rowItems.add(item);
			}
		}
		else 
		{
			for (int i = 0; i < topicName_practiceSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_practiceSet[i],
						topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		
		// Assign to List view
		listView =  (ListView) list_root_view.findViewById(R.id.list);
		// The adapter is built once from rowItems; the list is not rebuilt until onCreateView runs
		// again.
		listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems)); // new instance of Array that need to be adapter to list view
		listView.setOnItemClickListener(this);

	    return list_root_view;
	}

	/**
	 * Calls the specific activity based on where user clicks (action on item clicking)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Each branch replaces this empty Intent with one naming its target activity, so it is
		// never started as is.
		Intent intobj = new Intent();
		if (setTypeId==0)// call "Random Timed Set" activity
		{
			intobj =  new Intent(getActivity().getBaseContext(), June16_RandomTimedQuizSet.class); 
			// Converts the row position into a question count in steps of five: position 0 gives
			// 10, position 3 gives 25, position 6 gives 40, matching the row descriptions. The
			// same count is sent under both keys.
			intobj.putExtra("key1", 10 + 5 * position).putExtra("key2", 10 + 5 * position);
			startActivity(intobj);
		}
		else if (setTypeId==1) // call "Practice Set" activity
		{
			intobj =  new Intent(getActivity().getBaseContext(), June16_PracticeSet.class); 
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
		else if (setTypeId==2)// call "Random Quiz Set" activity
		{
			intobj =  new Intent(getActivity().getBaseContext(), June16_RandomQuizSet.class); 
			intobj.putExtra("key_random_quiz_set", position);
			startActivity(intobj);
		}
		else if (setTypeId==3) // call "Answer Set" activity
		{
			intobj =  new Intent(getActivity().getBaseContext(), June16_AnswerSet.class);  
			// June16_AnswerSet reads this through getIntExtra with a default of 0, so the position
			// chooses which of its five answer sets is shown.
			intobj.putExtra("key_answer_set", position);
			startActivity(intobj);
		}
		else if (setTypeId==4) // call "Quiz Set" activity
		{
			Intent intobj4 =  new Intent(getActivity().getBaseContext(), June16_QuizSet.class); 
			intobj4.putExtra("key_quiz_set", position);
			startActivity(intobj4);
		}
		else 
		{
			// This fallback matches the practice rows built in onCreateView's else branch, so a
			// tap there starts the practice set with the same index.
			intobj =  new Intent(getActivity().getBaseContext(), June16_PracticeSet.class); 
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
	}

}
