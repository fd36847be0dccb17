/*
 * Keeps one day's action counts per ad unit and action id.
 */
package com.kakao.adfit.common.actionlog

internal abstract class ActionLogger {

    abstract fun getLog(): DailyActionLog

    abstract fun setLog(log: DailyActionLog)

    /**
     * Stores [amount] as the count of [actionId] for [adUnitId].
     */
    abstract fun increment(adUnitId: String, actionId: String, amount: Int)

    abstract fun getCount(adUnitId: String, actionId: String): Int

    abstract fun reset()

    /**
     * Counts one more [actionId] for [adUnitId].
     */
    fun increment(adUnitId: String, actionId: String) {
        increment(adUnitId, actionId, getCount(adUnitId, actionId) + 1)
    }
}
