/*
 * Binds Item objects into grid cells. getView reuses the recycled cell when given one, or inflates
 * a new one from the layout id passed to the constructor, then fills its picture and title from
 * the Item at that position.
 */
package com.daltelix.computerawareness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows grid cells (picture and title) in the cell layout it is given.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	/**
	 * Layout that getView inflates for each new cell.
	 */
	private int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the AdapterView adds the returned view itself; parent
			// is still passed so the cell gets layout parameters suited to it.
			convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		Item item = getItem(position);
		((ImageView) convertView.findViewById(R.id.item_image)).setImageBitmap(item.getImage());
		((TextView) convertView.findViewById(R.id.item_text)).setText(item.getTitle());
		return convertView;
	}
}
