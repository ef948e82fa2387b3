/*
 * Feeds a grid from two ArrayLists kept by reference. The label list sets the cell count and is
 * what getItem returns for a tapped cell. getView inflates gridview_row only when no view is
 * offered for reuse, then sets the image and label at the same index.
 */
package com.obreno.naat.nasheed.makki.madni;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One grid cell per label, its image above it. The two lists are parallel, as prepareList builds
 * them.
 */
public class GridviewAdapter extends BaseAdapter {

	private final Activity activity;
	private final ArrayList<String> listReciter;
	private final ArrayList<Integer> listImage;

	public GridviewAdapter(Activity activity, ArrayList<String> listReciter,
			ArrayList<Integer> listImage) {
		this.activity = activity;
		this.listReciter = listReciter;
		this.listImage = listImage;
	}

	@Override
	public int getCount() {
		// Only the label list is counted, so an image list shorter than it makes getView throw
		// IndexOutOfBoundsException for the extra cells.
		return listReciter.size();
	}

	/**
	 * The label, which the grid sends to MainActivity as the String "posvalue".
	 */
	@Override
	public String getItem(int position) {
		return listReciter.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they carry no meaning beyond the current list order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both views are set on every call, because a reused cell still shows the image and label
		// of its previous position.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.gridview_row, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.gridImage))
				.setImageResource(listImage.get(position));
		((TextView) convertView.findViewById(R.id.gridLabel))
				.setText(listReciter.get(position));
		return convertView;
	}

}
