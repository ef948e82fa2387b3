package com.obreno.naat.nasheed.makki.madni;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
