/*
 * Keeps one in-memory DailyActionLog, loaded from ActionLogStorage when constructed, and sends
 * every change back to disk through setLog. Each change rewrites the whole file.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.util.Clock

internal class ActionLoggerImpl(
    val context: Context,
    clock: Clock = Clock.systemClock()
) : ActionLogger() {

    private val storage = ActionLogStorage(context, clock)

    private var log = storage.read()

    override fun getLog(): DailyActionLog = log

    override fun setLog(log: DailyActionLog) {
        this.log = log
        storage.write(log)
    }

    override fun increment(adUnitId: String, actionId: String, amount: Int) {
        val actionCount = log.getActionsFor(adUnitId)
        // Stores amount as the action's count; it is not added to the existing value.
        actionCount.setActionCount(actionId, amount)
        setLog(log)
    }

    override fun getCount(adUnitId: String, actionId: String): Int {
        return log.getActionsFor(adUnitId).getActionCount(actionId)
    }

    override fun reset() {
        storage.clear()
        // After clear the file is empty, so read returns a fresh log with today's date and no
        // entries.
        log = storage.read()
    }
}
