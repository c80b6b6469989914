/*
 * Fills one list with entries for a single kind of April16 set and opens the matching activity
 * when an entry is tapped. The kind comes from the int fragment argument "param": 0 timed random
 * quizzes, 1 practice sets, 2 random quizzes, 3 answer sets and 4 quiz sets. Any other value falls
 * back to practice sets. Each kind is held as three parallel arrays of names, icons and
 * descriptions, which onCreateView combines into RowItem rows for FragmentListAdapter. onItemClick
 * repeats the same branching on setTypeId and sends the tapped row's position to the opened
 * activity, or for timed quizzes a question count derived from that position.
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

public class April16_Fragment extends Fragment implements AdapterView.OnItemClickListener
{
	ListView list_view;

	/**
	 * Parallel with the next two arrays: the loop in onCreateView runs over this array's length
	 * and indexes the others with the same i, so they must be at least as long.
	 */
	String[] topicName_timedrandomQuizSet = {
			"April16 Random Timed Quiz Set 1",
			"April16 Random Timed Quiz Set 2",
			"April16 Random Timed Quiz Set 3",
			"April16 Random Timed Quiz Set 4",
			"April16 Random Timed Quiz Set 5",
			"April16 Random Timed Quiz Set 6",
			"April16 Random Timed Quiz Set 7"
	};

	Integer[] topicImage_timedrandomQuizSet = {
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon
	};

	/**
	 * These counts are only display text; onItemClick computes the value actually sent as 10 + 5 *
	 * position, which gives the same numbers.
	 */
	String[] topicDescription_timedrandomQuizSet = {
			"10 random questions",
			"15 random questions",
			"20 random questions",
			"25 random questions",
			"30 random questions",
			"35 random questions",
			"40 random questions"
	};


    /**
     * Practice sets are also what an unknown setTypeId gets, both for the rows and for taps.
     */
    String[] topicName_practiceSet = {
                                  "April16 Test Practice Set1",
                                  "April16 Test Practice Set2",
                                  "April16 Test Practice Set3",
                                  "April16 Test Practice Set4",
                                  "April16 Test Practice Set5",
                                };

    String[] topicDescription_practiceSet = {
                                  "20 questions",
                                  "20 questions",
                                  "20 questions",
                                  "20 questions",
                                  "20 questions"
                                };

    Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon,
                                        R.drawable.practice_set_ikon,
                                        R.drawable.practice_set_ikon,
                                        R.drawable.practice_set_ikon,
                                        R.drawable.practice_set_ikon
                                      };

    
 // Used to load randomQuizSet Fragment Tab	
 	String[] topicName_randomQuizSet = {
 			                        "April16 Random Quiz Set 1",
 			                        "April16 Random Quiz Set 2",
 			                        "April16 Random Quiz Set 3",
 			                        "April16 Random Quiz Set 4",
 			                        "April16 Random Quiz Set 5",
 			                        "April16 Random Quiz Set 6",
 			                        "April16 Random Quiz Set 7"
 			                       };
 	
 	Integer[] topicImage_randomQuizSet = {R.drawable.quiz_set_ikon,
 			                              R.drawable.quiz_set_ikon,
 			                              R.drawable.quiz_set_ikon,
 			                              R.drawable.quiz_set_ikon,
 			                              R.drawable.quiz_set_ikon,
 			                              R.drawable.quiz_set_ikon,
 			                              R.drawable.quiz_set_ikon
 			                             };
 	
 	/**
 	 * Display text only; onItemClick passes just the row position for this kind, not a question
 	 * count.
 	 */
 	String[] topicDescription_randomQuizSet = {
 			                                   "10 random questions",
 			                                   "15 random questions",
 			                                   "20 random questions",
 			                                   "25 random questions",
 			                                   "30 random questions",
 			                                   "35 random questions",
 			                                   "40 random questions"
 			                                  };
 	
	/**
	 * Row positions 0..4 become the key_answer_set extra that April16_AnswerSet maps to
	 * set1..set5; a sixth row would fall into that activity's default branch and show set1.
	 */
	String[] topicName_answerSet = {
			                "April16 Answer Set1",
			                "April16 Answer Set2",
			                "April16 Answer Set3",
			                "April16 Answer Set4",
			                "April16 Answer Set5"
			               };
	
	Integer[] topicImage_answerSet = {R.drawable.answer_ikon,
			                          R.drawable.answer_ikon,
			                          R.drawable.answer_ikon,
			                          R.drawable.answer_ikon,
			                          R.drawable.answer_ikon
			                         };
	
	String[] topicDescription_answerSet = {"20 questions",
			                               "20 questions",
			                               "20 questions",
			                               "20 questions",
			                               "20 questions"
			                              };


    //Quiz Set Fragment
    String[] topicName_quizSet = {
            "April16 Quiz Set1",
            "April16 Quiz Set2",
            "April16 Quiz Set3",
            "April16 Quiz Set4",
            "April16 Quiz Set5"
    };

    Integer[] topicImage_quizSet = {R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon
    };

    String[] topicDescription_quizSet = {"20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions"
    };

	/**
	 * Stored by onCreateView and read again in onItemClick, so taps follow the same kind the list
	 * was built for.
	 */
	private int setTypeId = 0;
	View list_root_view = null;
	ListView listView = null;
	ArrayList<RowItem> rowItems;
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		list_root_view = inflater.inflate(
                R.layout.fragment_main_layout, container, false);

		// Obtain the set type passed in the fragment arguments
		setTypeId = this.getArguments().getInt("param");
		// Rows are rebuilt from a new list each time the view is created, so a recreated view
		// never shows duplicates.
		rowItems = new ArrayList<RowItem>();
		if (setTypeId == 0) {
			for (int i = 0; i < topicName_timedrandomQuizSet.length; i++) {
				RowItem item = new RowItem(topicImage_timedrandomQuizSet[i],
						topicName_timedrandomQuizSet[i],topicDescription_timedrandomQuizSet[i]);
				rowItems.add(item);
			}
		} else if (setTypeId == 1)
        {
			for (int i = 0; i < topicName_practiceSet.length; i++)
            {
				RowItem item = new RowItem(topicImage_practiceSet[i],
						topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}
		else if (setTypeId == 2) {
			for (int i = 0; i < topicName_randomQuizSet.length; i++) {
				RowItem item = new RowItem(topicImage_randomQuizSet[i],
											topicName_randomQuizSet[i],
											topicDescription_randomQuizSet[i]
						                  );
				rowItems.add(item);
			}
		} else if (setTypeId == 3)
        {
			for (int i = 0; i < topicName_answerSet.length; i++)
			{
				RowItem item = new RowItem(topicImage_answerSet[i],topicName_answerSet[i], topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		}
        else if (setTypeId == 4)
        {
            for (int i = 0; i < topicName_quizSet.length; i++)
            {
                RowItem item = new RowItem(topicImage_quizSet[i],topicName_quizSet[i], topicDescription_quizSet[i]);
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
		// The adapter receives the hosting activity, which is attached while onCreateView runs.
		listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
		listView.setOnItemClickListener(this);
		return list_root_view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each branch mirrors the one in onCreateView with the same setTypeId, so a row always
		// opens the activity for the kind it was listed under.
		if (setTypeId == 0)
        {
            Intent intobj = new Intent(getActivity().getBaseContext(),April16_RandomTimedQuizSet.class);
            // Both extras carry the same question count: row 0 gives 10, row 3 gives 25 and row 6
            // gives 40, matching the row descriptions.
            intobj.putExtra("key1", 10 + 5 * position).putExtra("key2", 10 + 5 * position);
            startActivity(intobj);
		}
        else if (setTypeId == 1)
        {
            Intent intobj = new Intent(getActivity().getBaseContext(),April16_PracticeSet.class);
            // The zero-based row position picks the practice set in the opened activity.
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
        }
        else if (setTypeId == 2)
        {
            Intent intobj = new Intent(getActivity().getBaseContext(),April16_RandomQuizSet.class);
            intobj.putExtra("key_random_quiz_set", position);
            startActivity(intobj);
        }
        else if (setTypeId == 3)
        {
            Intent intobj = new Intent(getActivity().getBaseContext(),April16_AnswerSet.class);
            // Position 0..4 selects set1..set5 in April16_AnswerSet's switch.
            intobj.putExtra("key_answer_set", position);
            startActivity(intobj);
        }
        else if (setTypeId == 4)
        {
            Intent intobj = new Intent(getActivity().getBaseContext(),April16_QuizSet.class);
            // The zero-based row position is the only data the quiz set activity receives from
            // here.
            intobj.putExtra("key_quiz_set", position);
            startActivity(intobj);
        }
        else
		{
            Intent intobj = new Intent(getActivity().getBaseContext(),April16_PracticeSet.class);
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
		}
	}
}
