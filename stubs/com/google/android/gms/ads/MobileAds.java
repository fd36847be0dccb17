/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: there is
 * no ad network to set up, so initialize does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
