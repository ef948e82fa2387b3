/*
 * Binds two parallel arrays to list rows: getCount and getItem read only titles, while getView
 * inflates list_row when no view is offered for reuse and fills it with the image and the title at
 * the same index. The arrays are kept by reference, not copied.
 */
package com.obreno.naat.nasheed.makki.madni;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One list row per title, showing images[position] beside titles[position]. The image array may
 * be longer than the titles; the titles set the row count.
 */
public class CustomAdapter extends BaseAdapter {

	private final Activity activity;
	private final String[] titles;
	private final int[] images;

	public CustomAdapter(Activity activity, String[] titles, int[] images) {
		this.activity = activity;
		this.titles = titles;
		this.images = images;
	}

	@Override
	public int getCount() {
		// The row count comes from titles alone, so an images array shorter than titles makes
		// getView throw ArrayIndexOutOfBoundsException for the rows past its end.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row keeps its old image and text until both setters below overwrite them, so
		// both must run on every call.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.list_row, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.rowImage))
				.setImageResource(images[position]);
		((TextView) convertView.findViewById(R.id.rowTitle))
				.setText(titles[position]);
		return convertView;
	}

}
