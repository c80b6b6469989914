/*
 * Fills a list with eight set entries of one kind (practice, quiz or answer), chosen by the
 * integer argument "param", and opens the matching set screen when a row is tapped. onCreateView
 * reads that argument into setTypeId. It then builds RowItem entries from the three parallel
 * arrays of the chosen kind and shows them through a FragmentListAdapter. onItemClick branches on
 * the same setTypeId to pick the target activity and its extra key, and passes the row position as
 * the set number.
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

public class March16_Fragment extends Fragment implements  AdapterView.OnItemClickListener{

	View list_root_view;
	
	ArrayList<RowItem> rowItems;
	ListView listView;
	ListView list_view;
	
	/**
	 * For each kind, the name, description and image arrays are parallel. The build loops run over
	 * the name array's length and index the other two arrays with the same i, so each must be at
	 * least that long.
	 */
	String[] topicName_practiceSet = {"March16 Practice Set 1","March16 Practice Set 2","March16 Practice Set 3","March16 Practice Set 4","March16 Practice Set 5","March16 Practice Set 6","March16 Practice Set 7","March16 Practice Set 8"};
	String[] topicDescription_practiceSet = {"20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
	Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon};
	
	String[] topicName_quizSet = {"March16 Quiz Set 1","March16 Quiz Set 2","March16 Quiz Set 3","March16 Quiz Set 4","March16 Quiz Set 5","March16 Quiz Set 6","March16 Quiz Set 7","March16 Quiz Set 8"};
	Integer[] topicImage_quizSet = {R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon};
	String[] topicDescription_quizSet = {"20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
	
	String[] topicName_answerSet = {"March16 Answer Set 1","March16 Answer Set 2","March16 Answer Set 3","March16 Answer Set 4","March16 Answer Set 5","March16 Answer Set 6","March16 Answer Set 7","March16 Answer Set 8"};
	Integer[] topicImage_answerSet = {R.drawable.answer_ikon,R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon};
	String[] topicDescription_answerSet = {"20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};

	/**
	 * 0 means practice, 1 quiz and 2 answer. Both methods treat any other value as practice.
	 */
	private int setTypeId = 0;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
		list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);

		// The fragment must be created with an arguments bundle. If the "param" key is absent,
		// getInt returns 0, so practice sets are shown.
		setTypeId = getArguments().getInt("param");

		rowItems = new ArrayList<RowItem>();
		if (setTypeId == 0)
		{
			// Row i is built from index i of each array, so a row's list position equals its array
			// index and the set number sent on tap.
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId == 1)
		{
			for (int i = 0; i < topicName_quizSet.length; i++) {
				RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId == 2)
		{
			for (int i = 0; i < topicName_answerSet.length; i++) {
				RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		}
		else
		{
			// Fallback for unknown type values. It builds the same rows as the practice branch.
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}

		listView = (ListView) list_root_view.findViewById(R.id.list);
		listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
		// The fragment handles taps itself, using the setTypeId stored above.
		listView.setOnItemClickListener(this);

		return list_root_view;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Open the selected set with its position
		Intent intobj = new Intent();

		if (setTypeId == 0)
		{
			// Each kind uses its own extra key, which the target activity must read to find the
			// chosen set.
			intobj = new Intent(getActivity().getBaseContext(), March16_PracticeSet.class);

			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
		else if (setTypeId == 1)
		{
			intobj = new Intent(getActivity().getBaseContext(), March16_QuizSet.class);

			intobj.putExtra("key_quiz_set", position);
			startActivity(intobj);
		}
		else if (setTypeId == 2)
		{
			intobj = new Intent(getActivity().getBaseContext(), March16_AnswerSet.class);

			// March16_AnswerSet reads this key. Positions 0 to 7 select its sets one to one, and
			// any other value falls back to its first set.
			intobj.putExtra("key_answer_set", position);
			startActivity(intobj);
		}
		else
		{
			// Unknown types open practice sets, matching the rows built for them in onCreateView.
			intobj = new Intent(getActivity().getBaseContext(), March16_PracticeSet.class);

			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
		}
	}
}
