/*
 * Fills a list with eleven rows of one kind of set (practice, quiz or answer), chosen by the
 * integer stored under "param" in the fragment arguments, and opens the matching set screen when a
 * row is tapped. onCreateView builds RowItem objects from parallel name, image and description
 * arrays and hands them to FragmentListAdapter. onItemClick sends the tapped row position as the
 * set index extra to Feb16_PracticeSet, Feb16_QuizSet or Feb16_AnswerSet. setTypeId, read in
 * onCreateView, is the state both methods share, so a click opens the same kind of set that was
 * listed.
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

public class Feb16_Fragment extends Fragment implements  AdapterView.OnItemClickListener {
	
	ListView listView;
	ArrayList<RowItem> rowItems;
	
	/**
	 * Each group's name, description and image arrays are read at the same index for one row, so
	 * they must keep equal lengths; the loops below run over the length of the name array.
	 */
	String[] topicName_practiceSet={
			"Feb16 Practice Set 1","Feb16 Practice Set 2","Feb16 Practice Set 3",
			"Feb16 Practice Set 4","Feb16 Practice Set 5",
			"Feb16 Practice Set 6","Feb16 Practice Set 7","Feb16 Practice Set 8","Feb16 Practice Set 9",
			"Feb16 Practice Set 10","Feb16 Practice Set 11",
			
	};
	
	String[] topicDescription_practiceSet={
			"20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions","20 questions",
			"20 questions","20 questions",
	};
	
	Integer[] topicImage_practiceSet={
			R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon
			,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon
			,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon
			,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon};
			
	String[] topicName_quizSet={
			"Feb16 Quiz Set 1","Feb16 Quiz Set 2","Feb16 Quiz Set 3","Feb16 Quiz Set 4","Feb16 Quiz Set 5","Feb16 Quiz Set 6","Feb16 Quiz Set 7","Feb16 Quiz Set 8",
			"Feb16 Quiz Set 9","Feb16 Quiz Set 10","Feb16 Quiz Set 11"
	};
	
	Integer[] topicImage_quizSet={R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon
			,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon
			,R.drawable.quiz_set_ikon};
			
	String[] topicDescription_quizSet={"20 questions","20 questions","20 questions","20 questions","20 questions"
			,"20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
			
	String[] topicName_answerSet={"Feb16 Answer Set 1","Feb16 Answer Set 2","Feb16 Answer Set 3","Feb16 Answer Set 4",
			"Feb16 Answer Set 5","Feb16 Answer Set 6","Feb16 Answer Set 7","Feb16 Answer Set 8","Feb16 Answer Set 9",
			"Feb16 Answer Set 10","Feb16 Answer Set 11"};
			
	Integer[] topicImage_answerSet={R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon,
			R.drawable.answer_ikon ,R.drawable.answer_ikon,R.drawable.answer_ikon ,R.drawable.answer_ikon,
			R.drawable.answer_ikon,R.drawable.answer_ikon,R.drawable.answer_ikon ,};
			
	String[] topicDescription_answerSet={"20 questions","20 questions","20 questions","20 questions","20 questions"
			,"20 questions","20 questions","20 questions","20 questions","20 questions","20 questions"};
	
	View list_root_view;
	ListView list_view;
	private int setTypeId = 0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		list_root_view=inflater.inflate(R.layout.fragment_main_layout, container,false);
		// getArguments() must return a bundle here, or this line throws. The value 0 lists
		// practice sets, 1 quiz sets, 2 answer sets, and any other value is treated as practice.
		setTypeId = this.getArguments().getInt("param");
		rowItems = new ArrayList<RowItem>();
		if(setTypeId == 0){
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}else if(setTypeId == 1){
			for (int i = 0; i < topicName_quizSet.length; i++) {
				RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
				rowItems.add(item);
			}
		}else if(setTypeId == 2){
			for (int i = 0; i < topicName_answerSet.length; i++) {
				RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		}else{
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		listView=(ListView)list_root_view.findViewById(R.id.list);
		// Rows are added in array order, so list position i is array index i, which onItemClick
		// passes on as the set index.
		listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
		listView.setOnItemClickListener(this);
		return list_root_view;
	}
	
	/**
	 * position runs from 0 to 10. Feb16_AnswerSet maps it straight onto its set1 to set11 arrays,
	 * so tapping the third row sends 2 and shows set3.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			Intent intobj = new Intent();
			
			if(setTypeId == 0){
				// The host activity's base context only names the target class in the Intent, and
				// the launch goes through the fragment's startActivity. Each target has its own
				// extra key, which must match the key that screen reads, as Feb16_AnswerSet reads
				// key_answer_set.
				intobj = new Intent(getActivity().getBaseContext(), Feb16_PracticeSet.class);
				intobj.putExtra("key_practice_set", position);
				startActivity(intobj);
			}else if(setTypeId == 1){
				intobj = new Intent(getActivity().getBaseContext(), Feb16_QuizSet.class);
				intobj.putExtra("key_quiz_set", position);
				startActivity(intobj);
			}else if(setTypeId == 2){
				intobj = new Intent(getActivity().getBaseContext(), Feb16_AnswerSet.class);
				intobj.putExtra("key_answer_set", position);
				startActivity(intobj);
			}else{
				intobj = new Intent(getActivity().getBaseContext(), Feb16_PracticeSet.class);
				intobj.putExtra("key_practice_set", position);
				startActivity(intobj);
			}
	}

}
