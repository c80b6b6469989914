/*
 * Presents seven shortcut key categories as a grid and starts the ShortcutKey screen for the
 * tapped one, passing its position under "key1". onCreate runs once and does the icon decode, list
 * fill, adapter setup and listener hookup, here with the generic row_grid layout.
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

public class MainActivityShortcutKey extends Activity {

    GridView gridview;
    CustomGridViewAdapter customGridAdapter;
    ArrayList<Item> gridArray = new ArrayList<Item>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);

        // prepare the Grid View
        Bitmap shortcutkeyIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.shortcutkey);

        // Positions run from 0 for "Web Browser" to 6 for "Window Shortcut". That index is all the
        // next screen receives, so this order must match what the next screen expects.
        gridArray.add(new Item(shortcutkeyIcon,"Web Browser"));
        gridArray.add(new Item(shortcutkeyIcon,"Editing Text"));
        gridArray.add(new Item(shortcutkeyIcon,"Moving Cursor"));
        gridArray.add(new Item(shortcutkeyIcon,"Selecting Text"));
        gridArray.add(new Item(shortcutkeyIcon,"Using Clipboard"));
        gridArray.add(new Item(shortcutkeyIcon,"Document and File"));
        gridArray.add(new Item(shortcutkeyIcon, "Window Shortcut"));


        gridview = (GridView) findViewById(R.id.gridview_main_page_Id);
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, gridArray);

        gridview.setAdapter(customGridAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View v, int position, long id) {
                // Open the selected shortcut key category
                Intent intobj = new Intent();
                intobj = new Intent(getApplicationContext(),ShortcutKey.class);
                // The target screen must read "key1" to learn which category was chosen.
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
