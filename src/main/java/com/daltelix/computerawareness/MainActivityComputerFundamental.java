/*
 * Lists ten computer fundamentals topics in a grid, all sharing one icon, and opens the
 * ComputerFundamental screen for the chosen topic. onCreate builds the list and gives it to a
 * CustomGridViewAdapter with the computer fundamental row layout. A click listener passes the
 * tapped position as "key1".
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

public class MainActivityComputerFundamental extends Activity {

    GridView gridview;
    CustomGridViewAdapter customGridAdapter;
    ArrayList<Item> gridArray = new ArrayList<Item>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);

        // prepare the Grid View
        Bitmap computer_fundamentalIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.computer_fundamental);

        // Topic order defines the index sent on tap: "Computer Basic" is 0 and "Wireless" is 9.
        gridArray.add(new Item(computer_fundamentalIcon,"Computer Basic"));
        gridArray.add(new Item(computer_fundamentalIcon,"Input Device"));
        gridArray.add(new Item(computer_fundamentalIcon,"Output Device"));
        gridArray.add(new Item(computer_fundamentalIcon,"Inside of Computer"));
        gridArray.add(new Item(computer_fundamentalIcon,"Mobile Device"));
        gridArray.add(new Item(computer_fundamentalIcon,"E-Book Reader"));
        gridArray.add(new Item(computer_fundamentalIcon,"Android"));
        gridArray.add(new Item(computer_fundamentalIcon,"Linux"));
        gridArray.add(new Item(computer_fundamentalIcon,"Internet"));
        gridArray.add(new Item(computer_fundamentalIcon,"Wireless"));




        gridview = (GridView) findViewById(R.id.gridview_main_page_Id);
        // This grid uses its own row layout, unlike the other grid screens.
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid_computer_fundamental, gridArray);

        gridview.setAdapter(customGridAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View v, int position, long id) {
                // Open the selected computer fundamental topic
                Intent intobj = new Intent();
                intobj = new Intent(getApplicationContext(),ComputerFundamental.class);
                // The receiver gets only the index. Adding or reordering topics here shifts what
                // each index opens unless the receiving screen changes to match.
                intobj.putExtra("key1",position);
                startActivity(intobj);
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


}
