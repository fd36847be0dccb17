/*
 * Sends debug messages to the Android log under one shared tag.
 */
package com.kakao.adfit.common.util

import android.util.Log

object DebugLog {
    private const val TAG = "AdFit"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
