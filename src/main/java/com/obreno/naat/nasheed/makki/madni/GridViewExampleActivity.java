/*
 * Shows a grid of ten reciter names, each with an image, and opens MainActivity for the tapped
 * one, passing the adapter's item for that position as the "posvalue" extra, which MainActivity
 * reads as a string and matches against its own names. An interstitial ad is loaded at startup,
 * shown only on taps at positions 3, 5 and 7 when it has already loaded, and reloaded each time it
 * is closed.
 */
package com.obreno.naat.nasheed.makki.madni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GridViewExampleActivity extends Activity {

	/**
	 * Parallel to listImage: index i of each list describes the same grid cell, so both must keep
	 * the same length and order.
	 */
	private ArrayList<String> listReciter;
	private ArrayList<Integer> listImage;
	private GridviewAdapter mAdapter;
	private GridView gridView;
	private InterstitialAd mInterstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		
		
		// Must run before the adapter is built, because the adapter receives listReciter and
		// listImage.
		prepareList();
		
		// Creates mInterstitialAd before the click listener is attached, so the listener never
		// sees it null.
		InterstitialAdmob(); 
		
		mAdapter = new GridviewAdapter(GridViewExampleActivity.this,
				listReciter, listImage);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Show the interstitial on some of the items only
				if(position == 3 || position == 5 || position == 7) {					
					
				// If the ad has not finished loading, the tap simply navigates without showing
				// one.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				}
				Intent i = new Intent(GridViewExampleActivity.this,
						MainActivity.class);
				i.putExtra("posvalue", mAdapter.getItem(position));
				startActivity(i);
			}
		});
	}

	/**
	 * Preparing the list data
	 */
	public void prepareList() {
		listReciter = new ArrayList<String>();
		// These strings must match, ignoring case, the names MainActivity compares "posvalue"
		// against; a name it does not know leaves its list with no adapter.
		listReciter.add("Tasleem Ahmed");
		listReciter.add("Awais Raza Qadri");
		
		listReciter.add("Qari Shahid");
		listReciter.add("Muhammad Haris");
		listReciter.add("Farhan Ali Qadri");
		listReciter.add("Junaid Jamshed");
		listReciter.add("Shabaz Qamar");
		listReciter.add("Shahida Mini");
		listReciter.add("Fasih Uddin");
		listReciter.add("Noor Sultan");
		
		listImage = new ArrayList<Integer>();
		listImage.add(R.drawable.tasleem_sabri);
		listImage.add(R.drawable.awais);
		listImage.add(R.drawable.shahid);
		listImage.add(R.drawable.haris);
		listImage.add(R.drawable.farhan);
		listImage.add(R.drawable.junaid);
		listImage.add(R.drawable.shabaz);
		listImage.add(R.drawable.shahida);
		listImage.add(R.drawable.fasih);
		listImage.add(R.drawable.noor);
	}

	public void InterstitialAdmob() {

		mInterstitialAd = new InterstitialAd(this);
		
		mInterstitialAd.setAdUnitId(UtilAds.ADMOBINID);

		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				// Requests a fresh ad after each close, so a later tap on position 3, 5 or 7 can
				// show one again.
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();

	}

	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

}
