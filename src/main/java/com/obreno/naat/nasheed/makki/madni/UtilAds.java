/*
 * Holds the ad unit ID used by the grid screen's interstitial ad.
 */
package com.obreno.naat.nasheed.makki.madni;

public class UtilAds {
	
	
	/* Admob ID*/
	
	public static String ADMOBINID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	
}
