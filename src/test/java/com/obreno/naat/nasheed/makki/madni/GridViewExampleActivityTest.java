/*
 * Robolectric tests for the reciter grid. Each test builds GridViewExampleActivity through its
 * full lifecycle setup and reads cells through the grid's adapter. The tests simulate taps to
 * check the intent that opens MainActivity and the interstitial dialogs InterstitialAd shows on
 * some cells.
 */
package com.obreno.naat.nasheed.makki.madni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GridViewExampleActivityTest {

	/**
	 * JUnit makes a new instance for each test method, so every test starts with its own freshly
	 * set-up activity and grid.
	 */
	private final GridViewExampleActivity grid = Robolectric
			.buildActivity(GridViewExampleActivity.class).setup().get();
	private final GridView gridView = grid.findViewById(R.id.gridView1);

	/**
	 * Builds a fresh cell for the position and clicks it through the grid. Idling the main looper
	 * runs posted work before the started intent is read. The result is null if the tap started
	 * nothing, and reading it consumes it.
	 */
	private Intent tap(int position) {
		View cell = gridView.getAdapter().getView(position, null, gridView);
		gridView.performItemClick(cell, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(grid).getNextStartedActivity();
	}

	@Test
	public void startsOnTenCellsOfLabelAndImageInOrder() {
		String[] labels = { "Tasleem Ahmed", "Awais Raza Qadri", "Qari Shahid", "Muhammad Haris",
				"Farhan Ali Qadri", "Junaid Jamshed", "Shabaz Qamar", "Shahida Mini", "Fasih Uddin",
				"Noor Sultan" };
		int[] images = { R.drawable.tasleem_sabri, R.drawable.awais, R.drawable.shahid,
				R.drawable.haris, R.drawable.farhan, R.drawable.junaid, R.drawable.shabaz,
				R.drawable.shahida, R.drawable.fasih, R.drawable.noor };
		// Cell i must pair labels[i] with images[i], in this order, for all ten cells.
		assertEquals(10, gridView.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			View cell = gridView.getAdapter().getView(i, null, gridView);
			assertEquals(labels[i], ((TextView) cell.findViewById(R.id.gridLabel)).getText());
			ImageView image = cell.findViewById(R.id.gridImage);
			// getCreatedFromResId gives the drawable resource the image was loaded from, so it can
			// be compared with R.drawable ids.
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void aTapOpensTheReciterScreenWithTheCellsLabel() {
		// Position 6 is "Shabaz Qamar" in the label order above; the label reaches MainActivity as
		// a String extra under "posvalue".
		Intent started = tap(6);
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Shabaz Qamar", started.getExtras().getString("posvalue"));
	}

	@Test
	public void cellsThreeFiveAndSevenShowTheLoadedInterstitialAndClosingLoadsTheNext() {
		// Cell 4 is not one of the ad cells, so no dialog may appear even though an ad is ready.
		tap(4);
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		// A tap on an ad cell still opens MainActivity, and the ad dialog shows as well.
		assertEquals(MainActivity.class.getName(), tap(3).getComponent().getClassName());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertEquals("Ad", message.getText().toString());

		// The shown ad is used up: until it is closed, no other one is ready.
		tap(5);
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// Back dismisses the ad dialog, which makes InterstitialAd call onAdClosed. A new ad must
		// be ready after that, so the later tap on cell 7 shows a second dialog.
		ShadowDialog.getLatestDialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		tap(7);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
