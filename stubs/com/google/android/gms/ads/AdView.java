/*
 * Stand-in for the Google Mobile Ads SDK's banner view. There is no ad network here: each load
 * reports a network error to the listener later, on the main thread, and the view stays empty, with
 * no height of its own. With no ad shown, pause, resume and destroy have nothing to hold or release.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** Only an ad network would use the unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Only an ad network would use the size. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.failLater(adListener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
