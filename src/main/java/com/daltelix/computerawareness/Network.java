/*
 * Shows networking questions and their answers as a two-line list with a banner ad above it.
 * onCreate reads the int extra "key1" to pick a question table; only 0 is mapped, to
 * Computer_Networking. It copies each row into a map keyed "line1" and "line2" and adds the map to
 * list. A SimpleAdapter then binds those keys to the two text views of acronym_two_line_list.
 */
package com.daltelix.computerawareness;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class Network extends ListActivity {
    /**
     * Backing data for the adapter, one map per row. The keys "line1" and "line2" must match the
     * from array passed to SimpleAdapter, or the text views stay empty.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    
   
   private SimpleAdapter sa;
   private SimpleAdapter sa_customized;
   
   
   /**
    * Each inner array is {question, answer}, and the loop reads indexes 0 and 1, so every row
    * needs at least two strings. The last two rows hold only spaces, so they appear as blank
    * entries at the end of the list.
    */
   private String[][]Computer_Networking={
		   {
		   "Q. What is a Computer Network?","ANS: Collection of hardware components and computers,Sharing of resources and information"	
		   },
		   {
				   "Q. What is a Firewall in Computer Network?","ANS: A system designed to prevent unauthorized access"	
		   },
		   {
				   "Q. How many layers does OSI Reference Model has?","ANS: 7"	
		   },
		   {
				   "Q. What is the size of IPV4 Address?","ANS: 32 bit"	
		   },
		   {
				   "Q. DNS is the abbreviation of------","ANS: Domain Name System"	
		   },
		   {
				   "Q. What is the meaning of Bandwidth in Network?","ANS: Transmission capacity of a communication channels"	
		   },
		   {
				   "Q. ADSL is the abbreviation of------?","ANS: Asymmetric Digital Subscriber Line"	
		   },
		   {
				   "Q. What is the use of Bridge in Network?","ANS: to connect LANs"	
		   },
		   {
				   "Q. Router operates in which layer of OSI Reference Model?","ANS: Layer 3 (Network Layer)"	
		   },
		   {
				   "Q. Each IP packet must contain------","ANS: Source and Destination address"	
		   },
		   {
				   "Q. Bridge works in which layer of the OSI model?","ANS: Datalink layer"	
		   },
		   {
				   "Q. --------provides a connection-oriented reliable service for sending messages","ANS: TCP"	
		   },
		   {
				   "Q. Which layers of the OSI model are host-to-host layers?","ANS: Transport, Session, Persentation, Application"	
		   },
		   {
				   "Q. The last address of IP address represents-------","ANS: Broadcast address"	
		   },
		   {
				   "Q. How many bits are there in the Ethernet address?","ANS: 48 bits"	
		   },
		   {
				   "Q. How many layers are in the TCP/IP model?","ANS: 4 layers"	
		   },
		   {
				   "Q. Which of the following layer of OSI model also called end-to-end layer?","ANS: Transport layer"	
		   },
		   {
				   "Q. What is Protocol?","ANS: Set of rules established for users to exchange information."	
		   },
		   {
				   "Q. What is Topology?","ANS: Architecture of a network."	
		   },
		   {
				   "Q. What is Hub?","ANS: Broadcasts data it receives to all devices connected to its ports."	
		   },
		   {
				   "Q. What is Switch?","ANS: Establishes a direct connection from the sender to the destination without passing the data traffic to other networking devices."	
		   },
		   {
				   "Q. What are the most common types of equipment that are used to establish a broadband connection to the ISP?","ANS: (I)Cable Modem (II)DSL Modem"	
		   },
		   {
				   "Q. What is a hotspot?","ANS: A limited geographic area that provides wireless access for the public."	
		   },
		   {
				   "Q. What is the purpose of a protocol analyzer?","ANS: A protocol analyzer is used to inspect captured data packets."	
		   },	  
		   {
				   "  "," "	
		   },	    
		   {
				   "  "," "	
		   },	    
   };
   
   
   

   
   
   @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState); 
         setContentView(R.layout.acronym_shortcutkey_list);
         
         // The AdView lookup works only after setContentView has inflated
         // acronym_shortcutkey_list; called earlier it would return null.
         AdView adView = (AdView)this.findViewById(R.id.adView_acronym_list);
     	AdRequest adRequest = new AdRequest.Builder().build();
     	adView.loadAd(adRequest);
     	
     	
       	//Get the parameter that has been passed from main menu list
       	int network = getIntent().getIntExtra("key1", 0);
       	// Stays null for unmapped keys, but network_length then stays 0, so the loop below never
       	// dereferences it.
       	String[][]network_string = null;
       	int network_length =0;
       	// A missing "key1" extra defaults to 0 and shows Computer_Networking. Any other value hits
       	// default, which leaves the list empty.
       	switch (network)
       	{
       	case 0:
       	{
       		network_length = Computer_Networking.length;
       		network_string=Computer_Networking;
       	}break;
       	
       
       	default:
       	}
       	  	
       	
       	
        
        // Define the parameters that need to be passed to instanciate the SimpleAdapter object
        for(int k=0; k<network_length; k++){
            String l1 =  network_string[k][0];
            String l2 = network_string[k][1];

            // A new map per row is needed because the adapter keeps a reference to each map in
            // list.
            HashMap<String,String> item = new HashMap<String,String>();
            item.put( "line1", l1 );
            item.put( "line2", l2 );

            list.add( item );            
        }
        
               
        /*
         * Identify and Pass the listview xml file
         * We have identifed each text view in acronym_two_line_list.xml file
         * Now we are going to pass values to each text view from our variable that holds the values
         * After that we are going to pass this values to the layout
         */
         
        sa_customized = new SimpleAdapter( this, list, R.layout.acronym_two_line_list, new String[] { "line1","line2" }, new int[] {R.id.line_a, R.id.line_b} );
        
         // ListActivity binds this adapter to the ListView in the layout whose id is
         // android.R.id.list.
         setListAdapter(sa_customized);
    }
}
