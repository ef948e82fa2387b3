/*
 * Robolectric tests for the reciter's title list, opened with a label under "posvalue" as the grid
 * sends it. The static helpers open and tapTitle are also used by VideoPlayerTest: open builds the
 * screen for a label, and tapTitle clicks a row and returns the intent it started. The tests cover
 * the titles and images for each reciter, the banner, the menu toggle, the stored background and
 * the row tap.
 */
package com.obreno.naat.nasheed.makki.madni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The label must match a reciter exactly; any other label gives a screen whose list has no
	 * adapter.
	 */
	static MainActivity open(String label) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("posvalue", label);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * A fresh row view is built and clicked. The returned intent is null if nothing started, and
	 * reading it consumes it.
	 */
	static Intent tapTitle(MainActivity screen, int row) {
		ListView list = screen.findViewById(R.id.listView);
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * Gives 0 when the layout has no background; otherwise it gives the resource id the drawable
	 * came from, so results compare with R.drawable ids.
	 */
	private static int background(MainActivity screen) {
		View layout = screen.findViewById(R.id.layout);
		return layout.getBackground() == null ? 0
				: shadowOf(layout.getBackground()).getCreatedFromResId();
	}

	@Test
	public void eachGridCellListsItsReciterTitlesWithTheCellsImage() {
		GridViewExampleActivity grid = Robolectric.buildActivity(GridViewExampleActivity.class)
				.setup().get();
		String[] firstTitles = { "Basa-howa-hai-Nabi-ka-dayar", "Hajio-aao-Shahenshah-ka-roza-dekho",
				"Itna-kafi-hai-zindagi-ke-liye", "Sara-pyar-zamane-da", "Maan-ka-dil",
				"Mohammad-ka-Roza-kareeb-araha-hai", "Naat-e-Sarkar-ki-prhta-hon", "Shahe-Madina-naat",
				"Mein-tou-Panjatan-ka-ghulam", "Ik-mai-he-nahi-Un-per-qurban-zamana-hai" };
		// One title for each of the reciter's videos in VideoPlayer.
		int[] counts = { 6, 7, 8, 4, 8, 3, 5, 4, 6, 5 };
		GridView gridView = grid.findViewById(R.id.gridView1);
		for (int i = 0; i < 10; i++) {
			// The cell's image is read before the click, so every row of the list that opens can
			// be checked against it.
			ImageView cell = gridView.getAdapter().getView(i, null, gridView).findViewById(R.id.gridImage);
			gridView.performItemClick(null, i, i);
			Intent intent = shadowOf(grid).getNextStartedActivity();
			ListView list = Robolectric.buildActivity(MainActivity.class, intent).setup().get()
					.findViewById(R.id.listView);
			// For example, cell 5 (Junaid Jamshed) must open a list of 3 titles.
			assertEquals(counts[i], list.getAdapter().getCount());
			View first = list.getAdapter().getView(0, null, list);
			assertEquals(firstTitles[i], ((TextView) first.findViewById(R.id.rowTitle)).getText());
			for (int row = 0; row < counts[i]; row++) {
				ImageView image = list.getAdapter().getView(row, null, list).findViewById(R.id.rowImage);
				assertEquals(shadowOf(cell.getDrawable()).getCreatedFromResId(),
						shadowOf(image.getDrawable()).getCreatedFromResId());
			}
		}
		// A label with no titles leaves the list without an adapter instead of an empty one.
		ListView none = open("Nobody").findViewById(R.id.listView);
		assertNull(none.getAdapter());
	}

	@Test
	public void theBannerLoads() {
		TextView banner = open("Junaid Jamshed").findViewById(R.id.adVm);
		assertEquals("Ad", banner.getText().toString());
	}

	@Test
	public void theMenuImageShowsAndHidesTheRightHandMenu() {
		MainActivity screen = open("Junaid Jamshed");
		View menu = screen.findViewById(R.id.RightMenuOptions);
		assertEquals(View.GONE, menu.getVisibility());
		screen.findViewById(R.id.imageView).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		screen.findViewById(R.id.imageView).performClick();
		assertEquals(View.GONE, menu.getVisibility());
	}

	@Test
	public void aChosenBackgroundShowsAtOnceAndIsRestoredNextTime() {
		MainActivity screen = open("Junaid Jamshed");
		// With nothing stored under "wall", the screen shows bg1.
		assertEquals(R.drawable.bg1, background(screen));

		// The click must change the background at once and store "3" under "wall" in the
		// "wallpaper" preferences; any later screen then starts on bg3.
		screen.findViewById(R.id.back3).performClick();
		assertEquals(R.drawable.bg3, background(screen));
		assertEquals("3", screen.getSharedPreferences("wallpaper", Context.MODE_PRIVATE)
				.getString("wall", null));
		assertEquals(R.drawable.bg3, background(open("Noor Sultan")));

		// A stored value other than "1" to "4" leaves the layout's own background.
		screen.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit()
				.putString("wall", "5").commit();
		assertEquals(0, background(open("Noor Sultan")));
	}

	@Test
	public void aTitleOpensThePlayerWithItsRowAndTheLabel() {
		// Row 1 travels as an int under "posvalue", while on the list screen "posvalue" held the
		// label as a String. The label moves to "naatvalue".
		Intent started = tapTitle(open("Junaid Jamshed"), 1);
		assertEquals(VideoPlayer.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("posvalue", -1));
		assertEquals("Junaid Jamshed", started.getStringExtra("naatvalue"));
	}
}
