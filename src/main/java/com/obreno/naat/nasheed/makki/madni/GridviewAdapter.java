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
	private final ArrayList<String> listCountry;
	private final ArrayList<Integer> listFlag;

	public GridviewAdapter(Activity activity, ArrayList<String> listCountry,
			ArrayList<Integer> listFlag) {
		this.activity = activity;
		this.listCountry = listCountry;
		this.listFlag = listFlag;
	}

	@Override
	public int getCount() {
		return listCountry.size();
	}

	/**
	 * The label, which the grid sends to MainActivity as the String "posvalue".
	 */
	@Override
	public String getItem(int position) {
		return listCountry.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.gridview_row, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.gridImage))
				.setImageResource(listFlag.get(position));
		((TextView) convertView.findViewById(R.id.gridLabel))
				.setText(listCountry.get(position));
		return convertView;
	}

}
