/*
 * Shows one of three lists of 24 numbered question sets in a ListView and opens the matching
 * screen when a row is tapped. onCreateView reads an integer mode from the fragment arguments,
 * builds RowItem rows from the name, icon and description arrays for that mode, and hands them to
 * FragmentListAdapter. The mode is kept in setTypeId so that onItemClick, which fires only after
 * the view exists, takes the same branch and sends the tapped row's index to the activity for that
 * mode.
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

public class PracticeSet_Fragment extends Fragment implements AdapterView.OnItemClickListener {
    ListView listView;
    ListView list_view;
    View list_root_view;
    /**
     * Rows for the current mode; replaced with a new list on every onCreateView call.
     */
    ArrayList<RowItem> rowItems;

    /**
     * Row titles for mode 0. Each mode's name, icon and description arrays are read at the same
     * index, so they must keep the same length and order.
     */
    String[] topicName_practiceSet = {"Practice Set 1", "Practice Set 2", "Practice Set 3", "Practice Set 4", "Practice Set 5",
            "Practice Set 6", "Practice Set 7", "Practice Set 8", "Practice Set 9", "Practice Set 10",
            "Practice Set 11", "Practice Set 12", "Practice Set 13", "Practice Set 14", "Practice Set 15",
            "Practice Set 16", "Practice Set 17", "Practice Set 18", "Practice Set 19", "Practice Set 20",
            "Practice Set 21", "Practice Set 22", "Practice Set 23", "Practice Set 24"};

    String[] topicDescription_practiceSet = {
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
    };

    /**
     * Drawable resource ids for mode 0; every row in this mode shows the same icon.
     */
    Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon
    };
    /**
     * Row titles for mode 1, paired by index with topicImage_quizSet and topicDescription_quizSet.
     */
    String[] topicName_quizSet = {"Quiz Set 1", "Quiz Set 2", "Quiz Set 3", "Quiz Set 4", "Quiz Set 5", "Quiz Set 6", "Quiz Set 7", "Quiz Set 8", "Quiz Set 9", "Quiz Set 10",
            "Quiz Set 11", "Quiz Set 12", "Quiz Set 13", "Quiz Set 14", "Quiz Set 15", "Quiz Set 16", "Quiz Set 17", "Quiz Set 18", "Quiz Set 19", "Quiz Set 20",
            "Quiz Set 21", "Quiz Set 22", "Quiz Set 23", "Quiz Set 24"};

    Integer[] topicImage_quizSet = {R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon
    };

    String[] topicDescription_quizSet = {
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
    };

    /**
     * Row titles for mode 2, paired by index with topicImage_answerSet and
     * topicDescription_answerSet.
     */
    String[] topicName_answerSet = {"Answer Set 1", "Answer Set 2", "Answer Set 3", "Answer Set 4", "Answer Set 5",
            "Answer Set 6", "Answer Set 7", "Answer Set 8", "Answer Set 9", "Answer Set 10",
            "Answer Set 11", "Answer Set 12", "Answer Set 13", "Answer Set 14", "Answer Set 15",
            "Answer Set 16", "Answer Set 17", "Answer Set 18", "Answer Set 19", "Answer Set 20",
            "Answer Set 21", "Answer Set 22", "Answer Set 23", "Answer Set 24"};

    Integer[] topicImage_answerSet = {R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
            R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
            R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
            R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
            R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
            R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
    };

    String[] topicDescription_answerSet = {
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
            "25 questions",
    };

    /**
     * Mode chosen by the caller: 0 is practice, 1 is quiz and 2 is answer, and any other value is
     * handled like 0. It is set in onCreateView and read again in onItemClick, so both methods
     * always agree on the mode.
     */
    private int setTypeId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);

        // Bundle.getInt returns 0 when the key is absent, so arguments without "param" show the
        // practice sets.
        setTypeId = getArguments().getInt("param");

        // A new list on each call keeps rows from piling up when the fragment's view is created
        // again.
        rowItems = new ArrayList<RowItem>();

        if (setTypeId == 0) {
            // The loop bound comes from the name array. With 24 names, i runs from 0 to 23, and
            // each row also takes icon i and description i, so the other two arrays must be at
            // least as long.
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        } else if (setTypeId == 1) {
            for (int i = 0; i < topicName_quizSet.length; i++) {
                RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
                rowItems.add(item);
            }
        } else if (setTypeId == 2) {
            for (int i = 0; i < topicName_answerSet.length; i++) {
                RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
                rowItems.add(item);
            }
        } else {
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        }

        // The inflated layout must contain a ListView with the id list.
        listView = (ListView) list_root_view.findViewById(R.id.list);
        listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
        // The fragment handles its own clicks, so onItemClick receives row positions that match
        // the rowItems order built above.
        listView.setOnItemClickListener(this);

        return list_root_view;
    }

    /**
     * Chooses the target activity from setTypeId in the same order of checks as onCreateView, so
     * the screen that opens matches the list that was shown.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intobj = new Intent();

        // position is the 0-based row index. For example, tapping "Quiz Set 3" in mode 1 sends 2
        // under key_quiz_set, and each mode sends the index under its own extra key.
        if (setTypeId == 0) {
            // The hosting activity's base context is used to build the explicit intent for the
            // practice screen.
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_PracticeSet.class);
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
        } else if (setTypeId == 1) {
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_QuizSet.class);
            intobj.putExtra("key_quiz_set", position);
            startActivity(intobj);
        } else if (setTypeId == 2) {
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_AnswerSet.class);
            intobj.putExtra("key_answer_set", position);
            startActivity(intobj);
        } else {
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_PracticeSet.class);
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
        }
    }
}
