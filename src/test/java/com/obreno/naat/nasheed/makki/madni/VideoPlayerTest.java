/*
 * Robolectric tests for the video screen, reached as the app reaches it: play opens a reciter's
 * list through MainActivityTest's helpers, taps a row and builds VideoPlayer from the started
 * intent. page reads the URL the player's WebView last loaded. The tests check which embed page
 * each row leads to, that the menu and back close the screen, and that the view follows the
 * activity's pause.
 */
package com.obreno.naat.nasheed.makki.madni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

	/**
	 * Each expected page is this prefix plus the video id, with "?autoplay=1" appended when
	 * autoplay is on.
	 */
	private static final String EMBED = "https://www.dailymotion.com/embed/video/";

	private static ActivityController<VideoPlayer> play(String label, int row) {
		Intent intent = MainActivityTest.tapTitle(MainActivityTest.open(label), row);
		return Robolectric.buildActivity(VideoPlayer.class, intent).setup();
	}

	private static String page(VideoPlayer player) {
		WebView view = player.findViewById(R.id.dmWebVideoView);
		return shadowOf(view).getLastLoadedUrl();
	}

	@Test
	public void aTitlePlaysItsOwnVideoWithAutoplay() {
		// Row 1 of Junaid Jamshed, with autoplay on.
		assertEquals(EMBED + "x24xid7_junaid-jamshed-naat-mera-dil-badal-dai-directed-by-sami-uddin"
				+ "_shortfilms?autoplay=1", page(play("Junaid Jamshed", 1).get()));
		// Every title of a reciter reaches the video at its own place.
		assertTrue(page(play("Shabaz Qamar", 3).get()).contains("_haleema-main-tere-muqadran-"));
		assertTrue(page(play("Shabaz Qamar", 4).get()).contains("_zameen-maili-nahin-hoti-"));
		assertTrue(page(play("Noor Sultan", 3).get()).contains("_allah-humma-sallay-ala-"));
		assertTrue(page(play("Noor Sultan", 4).get()).contains("_qaseeda-burda-sharif-"));

		// A label with no videos must load no page at all, so the last loaded URL stays null.
		Intent unknown = new Intent().putExtra("posvalue", 0).putExtra("naatvalue", "Nobody");
		assertNull(page(Robolectric.buildActivity(VideoPlayer.class, unknown).setup().get()));
	}

	@Test
	public void theOptionsMenuItemClosesThePlayer() {
		VideoPlayer player = play("Junaid Jamshed", 0).get();
		Menu menu = new RoboMenu(player);
		// The menu must be created with exactly one first item titled "Close", and selecting it
		// must finish the player.
		assertTrue(player.onCreateOptionsMenu(menu));
		assertEquals("Close", menu.getItem(0).getTitle().toString());
		player.onOptionsItemSelected(menu.getItem(0));
		assertTrue(player.isFinishing());
	}

	@Test
	public void backClosesThePlayer() {
		VideoPlayer player = play("Junaid Jamshed", 0).get();
		player.onBackPressed();
		assertTrue(player.isFinishing());
	}

	@Test
	public void pausingAndResumingThePlayerPausesAndResumesTheView() {
		ActivityController<VideoPlayer> player = play("Junaid Jamshed", 0);
		WebView view = player.get().findViewById(R.id.dmWebVideoView);
		// setup resumes the activity, which must resume the view; the view may be paused only once
		// the activity pauses.
		assertTrue(shadowOf(view).wasOnResumeCalled());
		assertFalse(shadowOf(view).wasOnPauseCalled());
		player.pause();
		assertTrue(shadowOf(view).wasOnPauseCalled());
	}
}
