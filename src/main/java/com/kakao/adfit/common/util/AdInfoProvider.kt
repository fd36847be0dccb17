package com.kakao.adfit.common.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising info: its id and whether ad tracking is limited.
 */
object AdInfoProvider {

    @JvmStatic
    fun getAdInfo(context: Context): AdvertisingIdClient.Info =
        AdvertisingIdClient.getAdvertisingIdInfo(context)
}
