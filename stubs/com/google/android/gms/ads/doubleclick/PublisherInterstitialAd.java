package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for Google's ads SDK: the app only declares a field of this type.
 */
public class PublisherInterstitialAd {
}
