/*
 * Builds a list of five rows for one section of a subject screen and opens the matching activity
 * when a row is tapped. The "param" argument picks the section: 0 for practice, 1 for quiz, 2 for
 * answers, and any other value for practice. onCreateView turns that section's name, image and
 * description arrays into RowItem objects for FragmentListAdapter. onItemClick then uses the same
 * stored section number to choose the activity and passes the tapped position as the set number.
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

public class ComputerSystemArchitecture_Fragment extends Fragment implements AdapterView.OnItemClickListener {

	/* Practice Set Fragment subject name */
	String[] topicName_practiceSet = {"Computer Architecture Practice Set 1",
			"Computer Architecture Practice Set 2",
			"Computer Architecture Practice Set 3",
			"Computer Architecture Practice Set 4",
			"Computer Architecture Practice Set 5"};

	/* Practice Set Fragment subject description */
	String[] topicDescription_practiceSet = {	"20 questions",
			"20 questions",
			"20 questions",
			"20 questions",
			"20 questions"		
	};

	/* Practice Set Fragment subject image */
	Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon};

	/* Quiz Set Fragment subject name */
	String[] topicName_quizSet = {"Computer Architecture Quiz Set 1",
			"Computer Architecture Quiz Set 2",
			"Computer Architecture Quiz Set 3",
			"Computer Architecture Quiz Set 4",
			"Computer Architecture Quiz Set 5"};

	/* Quiz Set Fragment subject image */
	Integer[] topicImage_quizSet = {R.drawable.quiz_set_ikon, 
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon};

	/* Quiz Set Fragment subject description */
	String[] topicDescription_quizSet = {"20 questions",
			"20 questions",
			"20 questions",
			"20 questions",
			"20 questions"};

	/* Answer Set Fragment subject name */
	String[] topicName_answerSet = {"Computer Architecture Answer Set 1",
			"Computer Architecture Answer Set 2",
			"Computer Architecture Answer Set 3",
			"Computer Architecture Answer Set 4",
			"Computer Architecture Answer Set 5"};

	/**
	 * Row icons for the answer section. In every section the three arrays are read with one index,
	 * so they must stay the same length.
	 */
	Integer[] topicImage_answerSet = {R.drawable.answer_ikon,
			R.drawable.answer_ikon,
			R.drawable.answer_ikon,
			R.drawable.answer_ikon,
			R.drawable.answer_ikon,};

	/* Answer Set Fragment subject description */
	String[] topicDescription_answerSet = {"20 questions",
			"20 questions",
			"20 questions",
			"20 questions",
			"20 questions",
	};

	/* Other Variable Declaration */
	ListView listView;
	View list_root_view;
	ArrayList<RowItem> rowItems;
	/**
	 * Section number read in onCreateView and reused in onItemClick, so a tap always routes to the
	 * section whose rows are displayed.
	 */
	private int setTypeId=0;
	ListView list_view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		list_root_view = inflater.inflate(R.layout.fragment_main_layout, container , false);

		//Get Integer Parsed Value from the Main Activity
		setTypeId = getArguments().getInt("param");

		rowItems = new ArrayList<RowItem>();

		if(setTypeId == 0) // setTypeID 0 - Practice Set Section
		{
			// The loop is bounded by the name array, so the image and description arrays need at
			// least as many entries.
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}

		}
		else if(setTypeId == 1) //setTypeId  1 - Quiz Set Section
		{	
			for (int i = 0; i < topicName_quizSet.length; i++) {
				RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
				rowItems.add(item);
			}
		}
		else if(setTypeId == 2){ // setTypeId  2 - Answer Set Section
			for (int i = 0; i < topicName_answerSet.length; i++) {
				RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		}
		else // By default - Practice Set Section
		{
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}	

		listView = (ListView) list_root_view.findViewById(R.id.list);
		listView.setAdapter(new FragmentListAdapter( getActivity(), rowItems ));
		// Clicks come back to this fragment, which routes them using the stored setTypeId.
		listView.setOnItemClickListener(this);
		return list_root_view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intobj = new Intent();

		if(setTypeId == 0){//setTypeID 0 - Practice Set Section
			intobj = new Intent(getActivity().getBaseContext(), ComputerSystemArchitecture_PracticeSet.class);
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
		else if(setTypeId == 1) { // setTypeID 1 - Quiz Set Section
			intobj = new Intent(getActivity().getBaseContext(), ComputerSystemArchitecture_QuizSet.class);
			intobj.putExtra("key_quiz_set" , position);
			startActivity(intobj);
		} 
		else if (setTypeId == 2){ // setTypeID 2 - Answer Set Section

			intobj = new Intent(getActivity().getBaseContext(), ComputerSystemArchitecture_AnswerSet.class);
			// The answer-set activity reads this key with a default of 0, so the names must match
			// or every row would open the first set.
			intobj.putExtra("key_answer_set" , position);
			startActivity(intobj);
		}
		else{ // Default - Loading Layout as Practice Set Activity
			intobj = new Intent(getActivity().getBaseContext(), ComputerSystemArchitecture_PracticeSet.class);
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
	}
}
