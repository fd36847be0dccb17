/*
 * Stand-in for the Google Mobile Ads SDK's interstitial. There is no ad network here, so it never
 * loads: each load reports a network error to the listener later, on the main thread, isLoaded is
 * false and show does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** Only an ad network would use the unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.failLater(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
