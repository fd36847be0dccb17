/*
 * Stand-in for the AdFit SDK's banner listener; the AdFit ad service is not rebuilt here.
 */
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
