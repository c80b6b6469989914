/*
 * Binds ListItem objects into list_row rows for Hub_Tab.showRows. It reuses the recycled row when
 * given one, or inflates list_row, then fills the icon, title, question count and last-update text
 * from the ListItem at that position.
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
 * Shows the rows of a menu list: title, total questions, last update, and the icon when the row
 * has one (imageId not 0).
 */
public class MainActivityListAdapter extends ArrayAdapter<ListItem> {

	public MainActivityListAdapter(Context context, ArrayList<ListItem> listData) {
		super(context, R.layout.list_row, listData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
		}
		ListItem listItem = getItem(position);
		ImageView icon = (ImageView) convertView.findViewById(R.id.list_row_icon);
		// An imageId of 0 is taken to mean no icon, since 0 is never a valid Android resource id.
		if (listItem.getImageId() != 0) {
			icon.setImageResource(listItem.getImageId());
			icon.setVisibility(View.VISIBLE);
		} else {
			// Visibility is set in both branches because a recycled row may come from a row of the
			// other kind. Without the VISIBLE call above, an icon row that reuses a hidden view
			// would show no icon.
			icon.setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.list_row_title)).setText(listItem.getTitle());
		((TextView) convertView.findViewById(R.id.list_row_total_question)).setText(listItem.getTotalQuestion());
		((TextView) convertView.findViewById(R.id.list_row_last_update)).setText(listItem.getLastUpdate());
		return convertView;
	}
}
