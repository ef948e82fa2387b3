package com.dailymotion.websdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for Dailymotion's web video view, written from VideoPlayer's calls: a WebView that
 * loads the site's embed player page for a video id.
 */
public class DMWebVideoView extends WebView {

	private static final String EMBED_URL = "https://www.dailymotion.com/embed/video/";

	private String videoId;
	private boolean autoPlay;

	public DMWebVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
		loadVideo();
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		loadVideo();
	}

	private final Runnable load = new Runnable() {
		public void run() {
			loadUrl(EMBED_URL + videoId + (autoPlay ? "?autoplay=1" : ""));
		}
	};

	/** Posted, so the page loads once after the player has set both the id and autoplay. */
	private void loadVideo() {
		removeCallbacks(load);
		if (videoId != null) {
			post(load);
		}
	}

	public void handleBackPress(Activity activity) {
		activity.finish();
	}
}
