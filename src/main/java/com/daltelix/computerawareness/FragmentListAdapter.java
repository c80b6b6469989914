/*
 * Binds RowItem objects into list_row rows. It reuses the recycled row when given one, or inflates
 * list_row, then fills the icon, title and description from the RowItem at that position.
 */
package com.daltelix.computerawareness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the rows of a set list: icon, title and description.
 */
public class FragmentListAdapter extends ArrayAdapter<RowItem> {

	public FragmentListAdapter(Context context, List<RowItem> items) {
		super(context, R.layout.list_row, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
		}
		RowItem rowItem = getItem(position);
		((ImageView) convertView.findViewById(R.id.list_row_icon)).setImageResource(rowItem.getImageId());
		((TextView) convertView.findViewById(R.id.list_row_title)).setText(rowItem.getTitle());
		((TextView) convertView.findViewById(R.id.list_row_total_question)).setText(rowItem.getDesc());
		// list_row is also used by MainActivityListAdapter, which fills this last-update field.
		// This adapter sets no text there, so it hides the field on every bind, recycled rows
		// included.
		convertView.findViewById(R.id.list_row_last_update).setVisibility(View.GONE);
		return convertView;
	}
}
