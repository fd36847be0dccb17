package com.kakao.adfit.common.report

import android.util.Log

/**
 * Reports errors that the SDK catches. No report server is here: each one is logged.
 */
class ErrorReporter private constructor() {

    fun report(t: Throwable) {
        Log.e(TAG, "Caught error", t)
    }

    companion object {
        private const val TAG = "AdFit"
        private val INSTANCE = ErrorReporter()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
