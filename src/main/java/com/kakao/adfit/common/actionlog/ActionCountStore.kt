package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.report.ErrorReporter
import com.kakao.adfit.common.util.Clock
import org.json.JSONException
import java.text.SimpleDateFormat

/**
 * ActionCount 수집 및 집계를 담당한다.
 *
 * @param context 작업에 사용 할 [Context]
 * @param clock [Clock]
 */
internal class ActionCountStore(private val context: Context, private val clock: Clock = Clock.systemClock()) {

    private val store = ActionLoggerImpl(context, clock)

    fun getContext() = context

    /**
     * 전달받은 정보를 로컬에 적재 및 집계한다.
     *
     * @param adUnitId AdFit AdUnitId (광고를 위해 발급받은 unit-id)
     * @param actionId 액션 타입 class 명 혹은 view-id
     */
    fun trackAction(adUnitId: String, actionId: String) {
        // The previous day is flushed before the increment, so today's count never lands in a log
        // submitted for an earlier day. Any failure is reported and all stored counts are reset.
        try {
            // 혹시 이전 날짜가 남았는지 확인.
            flushPreviousDay()

            // 이번 actionCount 적재
            store.increment(adUnitId, actionId)
        } catch (t: Throwable) {
            ErrorReporter.getInstance().report(t)
            store.reset()
        }
    }

    fun getCount(adUnitId: String, actionId: String): Int {
        return store.getCount(adUnitId, actionId)
    }

    fun clear() {
        try {
            store.reset()
        } catch (t: Throwable) {
            // DO NOTHING
        }
    }

    @Throws(JSONException::class)
    private fun flushPreviousDay() {
        val log = store.getLog()
        // Any stored date other than today's, formatted yyyy-MM-dd in the default time zone,
        // counts as a previous day.
        if (!isToday(log.date)) {
            ActionLogSubmitter(context).submit(log)
            clear()
        }
    }

    private fun isToday(date: String) = date == SimpleDateFormat("yyyy-MM-dd").format(clock.millis())
}
