package com.kakao.adfit.common.util

import android.content.Context
import java.util.UUID

/**
 * An id for this install of the SDK: made on the first call and kept in SharedPreferences.
 */
object SdkIdProvider {
    private const val PREFS_NAME = "com.kakao.adfit.sdk"
    private const val SDK_ID_KEY = "sdkid"

    @JvmStatic
    @Synchronized
    fun getSdkId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(SDK_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(SDK_ID_KEY, it).commit() }
    }
}
