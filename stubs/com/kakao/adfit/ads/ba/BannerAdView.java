/*
 * Stand-in for the AdFit SDK's banner view; the AdFit ad service is not rebuilt here. There is no
 * ad network: each load reports a failure to the listener later, on the main thread, never inside
 * the call, and the view stays empty, with no height of its own. The client id, refresh interval
 * and size would matter only to an ad network, and with no ad to refresh, pause, resume and
 * destroy do nothing.
 */
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends FrameLayout {
    /** Reported when a load fails because no ad network can be reached. */
    private static final int ERROR_NETWORK = 2;

    private AdListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setClientId(String clientId) {
    }

    public void setRequestInterval(int seconds) {
    }

    public void setAdUnitSize(String adUnitSize) {
    }

    public void loadAd() {
        final AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(ERROR_NETWORK));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
