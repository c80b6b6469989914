/*
 * Builds a twelve-row list of shortcut-key sets of one kind (practice, quiz or answer) and opens
 * the matching screen when a row is tapped. onCreateView reads the kind from the argument bundle
 * into setTypeId. It copies that kind's parallel name, image and description arrays into RowItem
 * objects and hands them to a FragmentListAdapter. onItemClick reads the same setTypeId, so both
 * methods must keep the mapping 0 practice, 1 quiz, 2 answer, with any other value treated as
 * practice. The tapped row position becomes the set index of the opened activity.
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

public class ShortcutKey_Fragment extends Fragment 
							implements AdapterView.OnItemClickListener
{
    

	
	/**
	 * Row titles for the practice kind. Index i pairs with index i of topicDescription_practiceSet
	 * and topicImage_practiceSet. A row's position is sent as the set index, so reordering these
	 * entries changes which set each row opens.
	 */
	String topicName_practiceSet[]= { "Short-cut Key Practice Set 1",
									"Short-cut Key Practice Set 2",
									"Short-cut Key Practice Set 3",
									"Short-cut Key Practice Set 4",
									"Short-cut Key Practice Set 5",
									"Short-cut Key Practice Set 6",
									"Short-cut Key Practice Set 7",
									"Short-cut Key Practice Set 8",
									"Short-cut Key Practice Set 9",
									"Short-cut Key Practice Set 10",
									"Short-cut Key Practice Set 11",
									"Short-cut Key Practice Set 12",
									};
	String topicDescription_practiceSet[]={"20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
							 "20 questions",
	};		
	
	/**
	 * Drawable ids for the practice rows. The loop reads this array using the title array's
	 * length, so it needs at least as many entries as the titles.
	 */
	Integer[] topicImage_practiceSet={
	   R.drawable.practice_set_ikon,
	   R.drawable.practice_set_ikon,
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
	
	/**
	 * Quiz titles, paired by index with topicImage_quizSet and topicDescription_quizSet, like the
	 * practice arrays.
	 */
	String topicName_quizSet[]={ "Short-cut Key Quiz Set 1",
								"Short-cut Key Quiz Set 2",
								"Short-cut Key Quiz Set 3",
								"Short-cut Key Quiz Set 4",
								"Short-cut Key Quiz Set 5",
								"Short-cut Key Quiz Set 6",
								"Short-cut Key Quiz Set 7",
								"Short-cut Key Quiz Set 8",
								"Short-cut Key Quiz Set 9",
								"Short-cut Key Quiz Set 10",
								"Short-cut Key Quiz Set 11",
								"Short-cut Key Quiz Set 12",
								};
	Integer[] topicImage_quizSet={
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
										R.drawable.quiz_set_ikon,
	};
	String topicDescription_quizSet[]=	{"20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
										 "20 questions",
	};
	
	/**
	 * Answer titles, paired by index with topicImage_answerSet and topicDescription_answerSet.
	 */
	String topicName_answerSet[]={"Short-cut Key Answer Set 1",
								 "Short-cut Key Answer Set 2",
								 "Short-cut Key Answer Set 3",
								 "Short-cut Key Answer Set 4",
								 "Short-cut Key Answer Set 5",
								 "Short-cut Key Answer Set 6",
								 "Short-cut Key Answer Set 7",
								 "Short-cut Key Answer Set 8",
								 "Short-cut Key Answer Set 9",
								 "Short-cut Key Answer Set 10",
								 "Short-cut Key Answer Set 11",
								 "Short-cut Key Answer Set 12",
	};
	Integer[] topicImage_answerSet={
									R.drawable.answer_ikon,
									R.drawable.answer_ikon,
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
	String topicDescription_answerSet[]= {
										  "20 questions",
										  "20 questions",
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
	     * Kind of set shown: 0 practice, 1 quiz, 2 answer. It is a field because onItemClick reads
	     * it after onCreateView has set it.
	     */
	    private int setTypeId =0;
	    
	    ListView list_view;
	    View list_root_view;
	    ListView listView;
	    ArrayList<RowItem> rowItems;

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	    			
	        list_root_view = inflater.inflate(R.layout.fragment_main_layout, container, false);
	        
	        
	        // The fragment must be created with an arguments bundle, because getArguments()
	        // returns null otherwise and this call throws. A bundle without "param" yields 0, the
	        // practice kind.
	        setTypeId = getArguments().getInt("param");
	      
	        // A new list on every onCreateView, so recreating the view does not duplicate rows.
	        rowItems = new ArrayList<RowItem>();
	        if(setTypeId==0) //for practiceSet
	        {
	        	 // Each pass builds one row from the entries at the same index; twelve titles give
	        	 // rows 0 to 11.
	        	 for (int i = 0; i < topicName_practiceSet.length; i++) 
	 	        {
	 	            RowItem item = new RowItem(topicImage_practiceSet[i],
	 	            		topicName_practiceSet[i], topicDescription_practiceSet[i]);
	 	            rowItems.add(item);
	 	        } 
	        }
	        else if(setTypeId==1) //for quiz set
	        {
	        	for (int i = 0; i < topicName_quizSet.length; i++) 
	 	        {
	 	            RowItem item = new RowItem(topicImage_quizSet[i], topicName_quizSet[i],
	 	            		topicDescription_quizSet[i]);
	 	            rowItems.add(item);
	 	        } 
	        }
	        else if(setTypeId==2) //for answer set
	        {
	        	for (int i = 0; i < topicName_answerSet.length; i++) 
	 	        {
	 	            RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i],
	 	            		topicDescription_answerSet[i]);
	 	            rowItems.add(item);
	 	        } 
	        }
	       
	        else
	        {
	        	 // Any other kind, such as 3, falls back to the practice rows, matching the
	        	 // fallback in onItemClick.
	        	 for (int i = 0; i < topicName_practiceSet.length; i++) 
	 	        {
	 	            RowItem item = new RowItem(topicImage_practiceSet[i],
	 	            		topicName_practiceSet[i], topicDescription_practiceSet[i]);
	 	            rowItems.add(item);
	 	        } 
	        }
	        
            listView = (ListView)list_root_view.findViewById(R.id.list);
            // List position p shows index p of the chosen arrays, which is why onItemClick can
            // pass the position as the set index.
            listView.setAdapter(new FragmentListAdapter(getActivity(), rowItems));
            listView.setOnItemClickListener(this);
            
	        return list_root_view;
	    }

	    /**
	     * Opens the activity for the current kind and passes the tapped position under that kind's
	     * extra key. For example, tapping the fourth practice row sends 3 under
	     * "key_practice_set", which ShortcutKey_PracticeSet maps to its fourth question set.
	     */
	    @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	    {
	        if(setTypeId==0) //for practiceSet
	        {
	        	Intent intobj1 = new Intent(getActivity().getBaseContext(), 
	        		ShortcutKey_PracticeSet.class);
	    		// This key must match the one the receiving activity reads;
	    		// ShortcutKey_PracticeSet uses 0 when it is absent.
	    		intobj1.putExtra("key_practice_set", position);
	    		startActivity(intobj1);
	        }
	        else if(setTypeId==1) //for quiz set
	        {
	        	Intent intobj1 = new Intent(getActivity().getBaseContext(), 
	        		ShortcutKey_QuizSet.class);
	    		intobj1.putExtra("key_quiz_set", position);
	    		startActivity(intobj1);
	        }
	        else if(setTypeId==2) //for answer set
	        {
	        	Intent intobj1 = new Intent(getActivity().getBaseContext(), 
	        		ShortcutKey_AnswerSet.class);
	    		intobj1.putExtra("key_answer_set", position);
	    		startActivity(intobj1);
	        }
	       
	        else
	        {
	        	// Other kinds open the practice screen, mirroring the row fallback in
	        	// onCreateView.
	        	Intent intobj1 = new Intent(getActivity().getBaseContext(), 
	            		ShortcutKey_PracticeSet.class);
	    		intobj1.putExtra("key_practice_set", position);
	    		startActivity(intobj1);
	        }
	       }
	}
