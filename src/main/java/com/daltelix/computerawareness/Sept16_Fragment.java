/*
 * Fills a list with rows for one of five kinds of Sept16 sets and starts the matching activity
 * when a row is tapped. The "param" argument, read in onCreateView into setTypeId, chooses both
 * the row arrays used to build RowItem objects and, later in onItemClick, the activity to start. A
 * value outside 0 to 4 falls back to the practice sets in both places, so the rows shown and the
 * activity launched stay consistent. Each kind keeps three parallel arrays of names, icons and
 * descriptions; they must have equal length, because each loop indexes all three up to the length
 * of the name array.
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

public class Sept16_Fragment extends Fragment implements AdapterView.OnItemClickListener
{

	ListView listView;
	View list_root_view;
	ArrayList<RowItem> rowItems;
	ListView list_view;
	/**
	 * Seven timed random rows whose descriptions run from 10 to 40 in steps of 5, the same values
	 * onItemClick computes as 10 + 5 * position.
	 */
	String[] topicName_timedrandomQuizSet = 
		{
			"Sept16 Random Timed Quiz Set 1","Sept16 Random Timed Quiz Set 2","Sept16 Random Timed Quiz Set 3","Sept16 Random Timed Quiz Set 4","Sept16 Random Timed Quiz Set 5",
			"Sept16 Random Timed Quiz Set 6","Sept16 Random Timed Quiz Set 7"
		};
	Integer[] topicImage_timedrandomQuizSet = 
		{
		  R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
		  R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon
		};
	String[] topicDescription_timedrandomQuizSet = 
		{
			"10 random questions","15 random questions","20 random questions","25 random questions","30 random questions",
			"35 random questions","40 random questions"
		};

	
	
	String[] topicName_practiceSet = 
		{
			"Sept16 Test Practice Set1","Sept16 Test Practice Set2","Sept16 Test Practice Set3","Sept16 Test Practice Set4","Sept16 Test Practice Set5"
			
		};
	String[] topicDescription_practiceSet = 
		{
			"20 questions","20 questions","20 questions","20 questions","20 questions"
		};
	
	Integer[] topicImage_practiceSet = 
		{                          
		  R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon
		};
	
	
	String[] topicName_randomQuizSet = 
		{
			"Sept16 Random Quiz Set 1","Sept16 Random Quiz Set 2","Sept16 Random Quiz Set 3","Sept16 Random Quiz Set 4",
			"Sept16 Random Quiz Set 5","Sept16 Random Quiz Set 6","Sept16 Random Quiz Set 7"

		};
	Integer[] topicImage_randomQuizSet = 
		{
		  R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
		  R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon
	 	};
	String[] topicDescription_randomQuizSet = 
		{
			"10 random questions","15 random questions","20 random questions","25 random questions","30 random questions",
			"35 random questions","40 random questions"
		};
	
	
	/**
	 * Five answer-set rows; the zero-based row position becomes the "key_answer_set" extra, which
	 * selects set1 to set5 in Sept16_AnswerSet.
	 */
	String[] topicName_answerSet = 
		{
			"Sept16 Answer Set1","Sept16 Answer Set2","Sept16 Answer Set3","Sept16 Answer Set4","Sept16 Answer Set5"
		
		};
	Integer[] topicImage_answerSet = 
		{
		  R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon
		};
	String[] topicDescription_answerSet = 
		{
			"20 questions","20 questions","20 questions","20 questions","20 questions"
		};
	
	
	String[] topicName_quizSet = 
		{
			"Sept16 Quiz Set1","Sept16 Quiz Set2","Sept16 Quiz Set3","Sept16 Quiz Set4","Sept16 Quiz Set5"
	
		};
	Integer[] topicImage_quizSet = 
		{
		  R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon
		};
	String[] topicDescription_quizSet = 
		{
			"20 questions","20 questions","20 questions","20 questions","20 questions"
		};
	
	

	           
	
	/**
	 * Set once in onCreateView and read again in onItemClick; 0 to 4 select timed random,
	 * practice, random, answer and quiz sets in that order.
	 */
	private int setTypeId = 0;

	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);
		
		// getArguments() must return a Bundle here; if the "param" key is missing, Bundle.getInt
		// returns 0 and the timed random rows are shown.
		setTypeId = getArguments().getInt("param"); 
		// A fresh list on each view creation keeps rows from being added twice when the view is
		// rebuilt.
		rowItems = new ArrayList<RowItem>();
		
		if(setTypeId == 0) //Timed Random Quiz Set
		{
			for (int i = 0; i < topicName_timedrandomQuizSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_timedrandomQuizSet[i], topicName_timedrandomQuizSet[i], topicDescription_timedrandomQuizSet[i]);
				rowItems.add(item);
			}
		}
		else if(setTypeId == 1) //Practice Set
		{
			for (int i = 0; i < topicName_practiceSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		else if(setTypeId == 2) //Random Quiz Set
		{
			for (int i = 0; i < topicName_randomQuizSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_randomQuizSet[i], topicName_randomQuizSet[i], topicDescription_randomQuizSet[i]);
				rowItems.add(item);
			}
		}
		else if(setTypeId == 3) //Answer Set
		{
			for (int i = 0; i < topicName_answerSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		}
		else if(setTypeId == 4) //Quiz Set
		{
			for (int i = 0; i < topicName_quizSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
				rowItems.add(item);
			}
		}
		else
		{
			for (int i = 0; i < topicName_practiceSet.length; i++) 
			{
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		
		listView = (ListView) list_root_view.findViewById(R.id.list);
		// Rows appear in array order, so the position passed to onItemClick is the array index of
		// the tapped row.
		listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
		listView.setOnItemClickListener(this);
		
	       return list_root_view;

	}
		
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if(setTypeId == 0)
		{
			Intent intobj = new Intent(getActivity().getBaseContext(), Sept16_RandomTimedQuizSet.class);
			// Both extras get the same count: position 0 gives 10, position 3 gives 25 and
			// position 6 gives 40, matching the row descriptions.
			intobj.putExtra("key1", 10 + 5 * position).putExtra("key2", 10 + 5 * position);
			startActivity(intobj);
		}
		else if (setTypeId == 1)
		{
			Intent intobj = new Intent(getActivity().getBaseContext(), Sept16_PracticeSet.class);
			// Sends the zero-based row index, 0 to 4 for the five practice rows.
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
		else if (setTypeId == 2)
		{
			Intent intobj = new Intent(getActivity().getBaseContext(), Sept16_RandomQuizSet.class);
			intobj.putExtra("key_random_quiz_set", position);
			startActivity(intobj);
		}
		else if (setTypeId == 3)
		{
			Intent intobj = new Intent(getActivity().getBaseContext(), Sept16_AnswerSet.class);
			intobj.putExtra("key_answer_set", position);
			startActivity(intobj);
		}
		else if (setTypeId == 4)
		{
			Intent intobj = new Intent(getActivity().getBaseContext(), Sept16_QuizSet.class);
			intobj.putExtra("key_quiz_set", position);
			startActivity(intobj);
		}
		else
		{
			// Mirrors the fallback in onCreateView, which shows practice rows for an unknown
			// setTypeId, so a tapped row still opens a practice set.
			Intent intobj = new Intent(getActivity().getBaseContext(), Sept16_PracticeSet.class);
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
		
	}
}
