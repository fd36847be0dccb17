/*
 * Stand-in for the Google Mobile Ads SDK's ad listener: each callback does nothing until it is
 * overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
