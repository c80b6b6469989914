/*
 * Lists the May16 sets of one of five set types and launches the matching activity when an entry
 * is tapped. onCreateView reads the type from the "param" argument and keeps it in setTypeId, and
 * onItemClick reads it again to pick the target activity and extra. Each type has three parallel
 * arrays of titles, icon resources and descriptions, which are combined by index into RowItem
 * objects and shown through FragmentListAdapter. The tapped position is forwarded as the set
 * index, so row order decides which set each row opens.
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

public class May16_Fragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * List found in the inflated layout; it receives the adapter and this fragment as its item
     * click listener.
     */
    ListView listView;

    View list_root_view;
    ListView list_view;
    /**
     * Rows for the current set type, rebuilt on every onCreateView call.
     */
    ArrayList<RowItem> rowItems;


    // topic for timed random questions
    String[] topicName_timedrandomQuizSet = {
            "May16 Random Timed Quiz Set 1",
            "May16 Random Timed Quiz Set 2",
            "May16 Random Timed Quiz Set 3",
            "May16 Random Timed Quiz Set 4",
            "May16 Random Timed Quiz Set 5",
            "May16 Random Timed Quiz Set 6",
            "May16 Random Timed Quiz Set 7"};
    /**
     * Parallel to the timed titles, so entry k of the names, images and descriptions forms row k.
     * The loops run to the length of the name array, so a shorter image or description array would
     * throw ArrayIndexOutOfBoundsException.
     */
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
     * These counts match what onItemClick sends: position k launches with 10 + 5 * k, so row 0
     * shows 10 and row 6 shows 40.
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

    // topic for test/ practice questions
    String[] topicName_practiceSet = {
            "May16 Test Practice Set1",
            "May16 Test Practice Set2",
            "May16 Test Practice Set3",
            "May16 Test Practice Set4",
            "May16 Test Practice Set5"};
    /**
     * The trailing comma is allowed in a Java array initializer and adds no element, so the length
     * stays 5, the same as the names.
     */
    String[] topicDescription_practiceSet = {
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
    };
    Integer[] topicImage_practiceSet = {
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon
    };

    // topic for random questions
    String[] topicName_randomQuizSet = {
            "May16 Random Quiz Set 1",
            "May16 Random Quiz Set 2",
            "May16 Random Quiz Set 3",
            "May16 Random Quiz Set 4",
            "May16 Random Quiz Set 5",
            "May16 Random Quiz Set 6",
            "May16 Random Quiz Set 7"};
    Integer[] topicImage_randomQuizSet = {
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon
    };
    String[] topicDescription_randomQuizSet = {
            "10 random questions",
            "15 random questions",
            "20 random questions",
            "25 random questions",
            "30 random questions",
            "35 random questions",
            "40 random questions"
    };

    // topic for answer questions
    String[] topicName_answerSet = {
            "May16 Answer Set1",
            "May16 Answer Set2",
            "May16 Answer Set3",
            "May16 Answer Set4",
            "May16 Answer Set5"};
    Integer[] topicImage_answerSet = {
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon
    };
    String[] topicDescription_answerSet = {
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions"
    };


    // topic for quiz Questions
    String[] topicName_quizSet = {
            "May16 Quiz Set1",
            "May16 Quiz Set2",
            "May16 Quiz Set3",
            "May16 Quiz Set4",
            "May16 Quiz Set5"};
    Integer[] topicImage_quizSet = {
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon
    };
    String[] topicDescription_quizSet = {
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions"
    };
    /**
     * Set type taken from the "param" argument: 0 timed random, 1 practice, 2 random, 3 answer, 4
     * quiz. Any other value is treated as practice in both onCreateView and onItemClick.
     */
    private int setTypeId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle. A missing "param" key reads as 0, which gives the timed random list.
        setTypeId = getArguments().getInt("param");

        rowItems = new ArrayList<RowItem>();

        if (setTypeId == 0) {
            for (int i = 0; i < topicName_timedrandomQuizSet.length; i++) {
                RowItem item = new RowItem(topicImage_timedrandomQuizSet[i], topicName_timedrandomQuizSet[i], topicDescription_timedrandomQuizSet[i]);
                rowItems.add(item);
            }
        } else if (setTypeId == 1) {
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        } else if (setTypeId == 2) {
            for (int i = 0; i < topicName_randomQuizSet.length; i++) {
                RowItem item = new RowItem(topicImage_randomQuizSet[i], topicName_randomQuizSet[i], topicDescription_randomQuizSet[i]);
                rowItems.add(item);
            }
        } else if (setTypeId == 3) {
            for (int i = 0; i < topicName_answerSet.length; i++) {
                RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
                rowItems.add(item);
            }
        } else if (setTypeId == 4) {
            for (int i = 0; i < topicName_quizSet.length; i++) {
                RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
                rowItems.add(item);
            }
        } else {

            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        }
        listView = (ListView) list_root_view.findViewById(R.id.list);

        // The click listener branches on the same setTypeId, so a tap always opens the kind of set
        // the list shows.
        listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));

        listView.setOnItemClickListener(this);

        return list_root_view;
    }

    //Click Listener
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This placeholder Intent is replaced in every branch below.
        Intent intobj = new Intent();

        if (setTypeId == 0) {
            intobj = new Intent(getActivity().getBaseContext(), May16_RandomTimedQuizSet.class);
            // Both extras carry the same count. For example, position 3 sends 10 + 5 * 3 = 25 as
            // key1 and key2, the figure shown in that row's description.
            intobj.putExtra("key1", 10 + 5 * position).putExtra("key2", 10 + 5 * position);
            startActivity(intobj);
        } else if (setTypeId == 1) {
            intobj = new Intent(getActivity().getBaseContext(), May16_PracticeSet.class);
            // The row position becomes the set index, so position 0 opens Set1.
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
        } else if (setTypeId == 2) {
            intobj = new Intent(getActivity().getBaseContext(), May16_RandomQuizSet.class);
            intobj.putExtra("key_random_quiz_set", position);
            startActivity(intobj);
        } else if (setTypeId == 3) {
            intobj = new Intent(getActivity().getBaseContext(), May16_AnswerSet.class);
            // May16_AnswerSet reads this extra and maps positions 0 to 4 onto set1 to set5 of its
            // feed.
            intobj.putExtra("key_answer_set", position);
            startActivity(intobj);
        } else if (setTypeId == 4) {
            intobj = new Intent(getActivity().getBaseContext(), May16_QuizSet.class);
            intobj.putExtra("key_quiz_set", position);
            startActivity(intobj);
        } else {
            // Fallback for unknown types, matching the practice list that onCreateView shows for
            // them.
            intobj = new Intent(getActivity().getBaseContext(), May16_PracticeSet.class);
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
        }
    }
}
