package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for Google's ads SDK (no ad server here): a banner strip that reads "Ad" once an ad is
 * loaded.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the text at once without any request, unlike the Google Mobile Ads AdView, a view group
	 * that fetches an ad over the network and fills in later.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
