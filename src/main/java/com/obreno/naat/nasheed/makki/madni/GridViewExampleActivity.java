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

	private ArrayList<String> listCountry;
	private ArrayList<Integer> listFlag;
	private GridviewAdapter mAdapter;
	private GridView gridView;
	private InterstitialAd mInterstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		
		
		// Must run before the adapter is built, because the adapter receives listCountry and
		// listFlag.
		prepareList();
		
		// Creates the interstitial and starts its first load before the click listener exists,
		// since onItemClick reads mInterstitialAd.
		InterstitialAdmob(); 
		
		mAdapter = new GridviewAdapter(GridViewExampleActivity.this,
				listCountry, listFlag);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Show the interstitial on some of the items only
				if(position == 3 || position == 5 || position == 7) {					
					
				// If no ad has finished loading, the tap still opens MainActivity, just without an
				// ad.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				}
				Intent i = new Intent(GridViewExampleActivity.this,
						MainActivity.class);
				// MainActivity reads this extra as a String and compares it with the labels from
				// prepareList, so renaming a label means changing the matching branch there.
				i.putExtra("posvalue", mAdapter.getItem(position));
				startActivity(i);
			}
		});
	}

	/**
	 * Preparing the list data
	 */
	public void prepareList() {
		// Parallel lists: label i is shown with image i, so both must keep the same order and
		// length (10 each).
		listCountry = new ArrayList<String>();
		listCountry.add("Tasleem Ahmed");
		listCountry.add("Awais Raza Qadri");
		
		listCountry.add("Qari Shahid");
		listCountry.add("Muhammad Haris");
		listCountry.add("Farhan Ali Qadri");
		listCountry.add("Junaid Jamshed");
		listCountry.add("Shabaz Qamar");
		listCountry.add("Shahida Mini");
		listCountry.add("Fasih Uddin");
		listCountry.add("Noor Sultan");
		
		listFlag = new ArrayList<Integer>();
		listFlag.add(R.drawable.tasleem_sabri);
		listFlag.add(R.drawable.awais);
		listFlag.add(R.drawable.shahid);
		listFlag.add(R.drawable.haris);
		listFlag.add(R.drawable.farhan);
		listFlag.add(R.drawable.junaid);
		listFlag.add(R.drawable.shabaz);
		listFlag.add(R.drawable.shahida);
		listFlag.add(R.drawable.fasih);
		listFlag.add(R.drawable.noor);
	}

	public void InterstitialAdmob() {

		mInterstitialAd = new InterstitialAd(this);
		
		mInterstitialAd.setAdUnitId(UtilAds.ADMOBINID);

		mInterstitialAd.setAdListener(new AdListener() {
			// Loads a fresh ad after each close, so a later qualifying tap can show one again.
			public void onAdClosed() {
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
