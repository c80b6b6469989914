/*
 * Builds a tappable list of ten Bank PO and Clerk sets of one kind (practice, quiz or answer),
 * picked by the integer "param" in the fragment's arguments, and opens the matching set screen on
 * a tap. onCreateView stores that kind in setTypeId and fills rowItems from the kind's three
 * parallel arrays for FragmentListAdapter. onItemClick later reads the same setTypeId to choose
 * the activity and passes the tapped row's position as an extra. Any type other than 1 or 2 is
 * shown and opened as a practice set.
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

public class BankPO_Clerk_Fragment extends Fragment implements AdapterView.OnItemClickListener
{
    /**
     * Inflated in onCreateView and returned to the host; the ListView is looked up inside it.
     */
    View list_root_view;                                        //appview for fragment
    /**
     * Rebuilt from scratch on each onCreateView call, so a recreated view never repeats rows.
     */
    ArrayList<RowItem> rowItems;
    ListView listView;

    /**
     * Row titles for type 0; index k here pairs with index k of topicDescription_practiceSet and
     * topicImage_practiceSet, so the three arrays must stay in the same order.
     */
    String[] topicName_practiceSet = new String[]{
            "Bank P.O & Clerk Practice Set 1",
            "Bank P.O & Clerk Practice Set 2",
            "Bank P.O & Clerk Practice Set 3",
            "Bank P.O & Clerk Practice Set 4",
            "Bank P.O & Clerk Practice Set 5",
            "Bank P.O & Clerk Practice Set 6",
            "Bank P.O & Clerk Practice Set 7",
            "Bank P.O & Clerk Practice Set 8",
            "Bank P.O & Clerk Practice Set 9",
            "Bank P.O & Clerk Practice Set 10"
    };

    /**
     * The row's second text line; only displayed, not counted against the questions actually
     * loaded.
     */
    String[] topicDescription_practiceSet = new String[]{
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions"
    };

    /**
     * Drawable ids for the row icons, one per title; the same icon repeats for every practice row.
     */
    Integer[] topicImage_practiceSet = new Integer[]{
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon,
            R.drawable.practice_set_ikon
    };

    //BANK PO AND CLERK ---> QUIZ_SET
    String[] topicName_quizSet = new String[]{
            "Bank P.O & Clerk Quiz Set 1",
            "Bank P.O & Clerk Quiz Set 2",
            "Bank P.O & Clerk Quiz Set 3",
            "Bank P.O & Clerk Quiz Set 4",
            "Bank P.O & Clerk Quiz Set 5",
            "Bank P.O & Clerk Quiz Set 6",
            "Bank P.O & Clerk Quiz Set 7",
            "Bank P.O & Clerk Quiz Set 8",
            "Bank P.O & Clerk Quiz Set 9",
            "Bank P.O & Clerk Quiz Set 10"
    };

    /**
     * Quiz icons, index-matched with topicName_quizSet.
     */
    Integer[] topicImage_quizSet = new Integer[]{
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon,
            R.drawable.quiz_set_ikon
    };

    /**
     * Quiz descriptions; note the order here is image array first, then description, unlike the
     * practice block, but pairing is by index only.
     */
    String[] topicDescription_quizSet = new String[]{
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions"
    };


    //BANK PO AND CLERK ---> ANSWER_SET
    String[] topicName_answerSet = new String[]{
            "Bank P.O & Clerk Answer Set 1",
            "Bank P.O & Clerk Answer Set 2",
            "Bank P.O & Clerk Answer Set 3",
            "Bank P.O & Clerk Answer Set 4",
            "Bank P.O & Clerk Answer Set 5",
            "Bank P.O & Clerk Answer Set 6",
            "Bank P.O & Clerk Answer Set 7",
            "Bank P.O & Clerk Answer Set 8",
            "Bank P.O & Clerk Answer Set 9",
            "Bank P.O & Clerk Answer Set 10"
    };

    /**
     * Answer-set icons, index-matched with topicName_answerSet.
     */
    Integer[] topicImage_answerSet = new Integer[]{
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon,
            R.drawable.answer_ikon
    };

    /**
     * Answer-set descriptions; each loop reads these by the title array's index, so every array of
     * a kind needs at least as many entries as its title array.
     */
    String[] topicDescription_answerSet = new String[]{
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions"
    };




    ListView list_view;


    //TYPE ID TO CUSTOMIZE FRAGMENT ACCORDING TO NEED, 0 = PRACTICE SET, 1 = QUIZ SET, 2 = ANSWER SET
    private int setTypeId = 0;

    /**
     * setTypeId must be set here before any click arrives, because onItemClick branches on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState)
    {
        //getting root appview
        list_root_view = inflater.inflate(R.layout.fragment_main_layout,container,false);
        //getting setTypeId from fragment arguments
        setTypeId = getArguments().getInt("param");

        // Rows are appended in array order, so list position k is array index k, which onItemClick
        // forwards unchanged.
        rowItems = new ArrayList<RowItem>();

        // The three branches differ only in which parallel arrays they read; the loop bound is the
        // title array's length (10).
        if(setTypeId == 0) {
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        }
        else if(setTypeId == 1) {
            // Quiz rows: same pairing rule as the practice loop, using the quiz arrays.
            for (int i = 0; i < topicName_quizSet.length; i++) {
                RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
                rowItems.add(item);
            }
        }
        else if(setTypeId == 2) {
            // Answer rows: for example, the third row built here has position 2, and tapping it
            // sends key_answer_set = 2, which BankPO_Clerk_AnswerSet's Initialize_Set maps to the
            // set3 question and answer arrays.
            for (int i = 0; i < topicName_answerSet.length; i++) {
                RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
                rowItems.add(item);
            }
        }
        else {

            // Unknown type values fall back to the practice rows, matching the practice fallback
            // in onItemClick so rows and target screen agree.
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        }

        //instance of listview
        listView = (ListView)list_root_view.findViewById(R.id.list);
        //attaching custom adapter to listview
        listView.setAdapter(new FragmentListAdapter(getActivity(),rowItems));
        //registering this fragment as item click listener
        listView.setOnItemClickListener(this);

        // The fragment owns this view; the host attaches it using the container passed to inflate,
        // which is why attachToRoot is false.
        return list_root_view;
    }

    /**
     * position is the row index from the adapter (0 to 9 here), sent as the extra whose key
     * depends on the type: key_practice_set, key_quiz_set or key_answer_set. Each target screen
     * must read the key matching its own type, or it gets the default position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent,View view, int position, long id)
    {
        //MAKING INTENT OBJECT
        Intent intobj = new Intent();
        //IF PRACTICE SET IS CLICKED
        if(setTypeId == 0)
        {
            //ATTACHING INTENT WITH BANKPO_CLERK_PRACTICESET
            intobj=new Intent(getActivity().getBaseContext(),BankPO_Clerk_PracticeSet.class);
            //PASSING POSITION OF PRACTICE SET TO BANKPO_CLERK_PRACTICESET CLASS
            intobj.putExtra("key_practice_set",position);
        }

        //IF QUIZ SET IS CLICKED
        else if(setTypeId == 1)
        {
            //ATTACHING INTENT WITH BANKPO_CLERK_QUIZSET
            intobj=new Intent(getActivity().getBaseContext(),BankPO_Clerk_QuizSet.class);
            //PASSING POSITION OF QUIZ SET TO BANKPO_CLEK_QUIZSET CLASS
            intobj.putExtra("key_quiz_set",position);
        }

        //IF ANSWER SET IS CLICKED
        else if(setTypeId == 2)
        {
            //ATTACHING INTENT WITH BANKPO_CLERK_ANSWERSET
            intobj=new Intent(getActivity().getBaseContext(),BankPO_Clerk_AnswerSet.class);
            //PASSING POSITION OF ANSWER SET TO BANKPO_CLERK_ANSWERSET CLASS
            intobj.putExtra("key_answer_set",position);
        }

        //FOR ANY UNDEFINED TYPE TO OPEN PRACTICE SET UP
        else
        {
            //ATTACHING INTENT WITH BANKPO_CLERK_PRACTICESET
            intobj=new Intent(getActivity().getBaseContext(),BankPO_Clerk_PracticeSet.class);
            //PASSING POSITION OF PRACTICE SET TO BANKPO_CLERK_PRACTICESET CLASS
            intobj.putExtra("key_practice_set",position);
        }
        //STARTING ACTIVITY ATTACHED TO INTENT
        startActivity(intobj);
    }
}
