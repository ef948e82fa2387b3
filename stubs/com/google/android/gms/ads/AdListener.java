package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK: the callbacks an ad reports; by default they do nothing.
 */
public class AdListener {

	public void onAdClosed() {
	}
}
