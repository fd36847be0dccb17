/*
 * Decides whether a day's log is recent enough to report. If it is, the log is turned into a JSON
 * payload with ActionLogPayloadBuilder and handed to ActionLogSender.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar

internal class ActionLogSubmitter(
    context: Context
) {

    private val payloadBuilder = ActionLogPayloadBuilder(context)

    private val sender = ActionLogSender(context)

    fun submit(model: DailyActionLog): Boolean {
        // Returns true only when the date is in the window and the payload is non-blank; a log
        // with no ad units builds "" and gives false.
        if (isRecentDate(model.date)) {
            val payload = payloadBuilder.buildPayload(model)
            if (payload.isNotBlank()) {
                sender.send(payload)
                return true
            }
        }
        return false
    }

    private fun isRecentDate(date: String): Boolean {
        try {
            // Parsed with the default locale and time zone; a date that does not parse falls to
            // the catch and counts as not recent.
            val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
            if (startOfDay(parsedDate.time) >= getWindowStart()) {
                return true
            }
        } catch (e: Throwable) {
        }
        return false
    }

    private fun getWindowStart(): Long {
        val now = System.currentTimeMillis()
        // Start of today minus 7 × 86,400,000 ms. A log dated seven days ago passes, and one dated
        // eight days ago fails.
        return startOfDay(now) - MILLIS_PER_DAY * WINDOW_DAYS
    }

    private fun startOfDay(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    companion object {
        private const val WINDOW_DAYS = 7
        private const val MILLIS_PER_DAY = 24L * 60 * 60 * 1000
    }
}
