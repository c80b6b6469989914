/*
 * Shows a grid of the 26 letters A to Z and opens the Acronym screen for the letter that is
 * tapped. onCreate decodes one icon and pairs it with each letter in the item list. It then hands
 * the list to a CustomGridViewAdapter that uses the acronym row layout. A click listener passes
 * the tapped grid position under the extra "key1". The menu callback only inflates the shared main
 * menu.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class MainActivityAcronym extends Activity {

    GridView gridview;
    CustomGridViewAdapter customGridAdapter;
    /**
     * Backing list for the adapter. The order in which items are added fixes the position each
     * letter reports when tapped.
     */
    ArrayList<Item> gridArray = new ArrayList<Item>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);

        // prepare the Grid View
        Bitmap acronymIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.acronym);

        // The icon is decoded once and the same bitmap object goes into every item. Positions
        // follow alphabet order, so tapping "A" sends 0 and tapping "Z" sends 25.
        gridArray.add(new Item(acronymIcon,"A"));
        gridArray.add(new Item(acronymIcon,"B"));
        gridArray.add(new Item(acronymIcon,"C"));
        gridArray.add(new Item(acronymIcon,"D"));
        gridArray.add(new Item(acronymIcon,"E"));
        gridArray.add(new Item(acronymIcon,"F"));
        gridArray.add(new Item(acronymIcon,"G"));
        gridArray.add(new Item(acronymIcon,"H"));
        gridArray.add(new Item(acronymIcon,"I"));
        gridArray.add(new Item(acronymIcon,"J"));
        gridArray.add(new Item(acronymIcon,"K"));
        gridArray.add(new Item(acronymIcon,"L"));
        gridArray.add(new Item(acronymIcon,"M"));
        gridArray.add(new Item(acronymIcon,"N"));
        gridArray.add(new Item(acronymIcon,"O"));
        gridArray.add(new Item(acronymIcon,"P"));
        gridArray.add(new Item(acronymIcon,"Q"));
        gridArray.add(new Item(acronymIcon,"R"));
        gridArray.add(new Item(acronymIcon,"S"));
        gridArray.add(new Item(acronymIcon,"T"));
        gridArray.add(new Item(acronymIcon,"U"));
        gridArray.add(new Item(acronymIcon,"V"));
        gridArray.add(new Item(acronymIcon,"W"));
        gridArray.add(new Item(acronymIcon,"X"));
        gridArray.add(new Item(acronymIcon,"Y"));
        gridArray.add(new Item(acronymIcon,"Z"));



        gridview = (GridView) findViewById(R.id.gridview_main_page_Id);
        // The list is filled before the adapter is built and set, so the grid shows all 26 cells
        // when it is first laid out.
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid_acronym, gridArray);

        gridview.setAdapter(customGridAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View v, int position, long id) {
                // Open the acronym page for the selected letter
                Intent intobj = new Intent();
                intobj = new Intent(getApplicationContext(),Acronym.class);
                // Only the index is sent, not the letter. The receiving screen has to map it back
                // using the same A=0 ordering.
                intobj.putExtra("key1",position);
                startActivity(intobj);
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }


}
