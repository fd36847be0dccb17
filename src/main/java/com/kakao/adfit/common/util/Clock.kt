package com.kakao.adfit.common.util

/**
 * The current time, in milliseconds since the epoch.
 */
interface Clock {

    fun millis(): Long

    companion object {
        private val SYSTEM = object : Clock {
            override fun millis() = System.currentTimeMillis()
        }

        /**
         * The clock of the system's time.
         */
        @JvmStatic
        fun systemClock(): Clock = SYSTEM
    }
}
