/*
 * Runs action-count changes on a single background thread, reached through a lazily created
 * process-wide instance. The blocking test helpers post their work to the same thread and wait on
 * a latch, so they see every earlier increment.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import android.support.annotation.VisibleForTesting
import com.kakao.adfit.common.util.DebugLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class ActionLoggerManager private constructor(context: Context) {

    /**
     * Created on first use, which happens inside an executor task, so the store is built on the
     * worker thread.
     */
    private val storage by lazy {
        ActionCountStore(context)
    }

    /**
     * Core size 0 with an unbounded queue gives at most one worker thread. Tasks run one at a time
     * in the order they were submitted, and the idle thread ends after 5 seconds.
     */
    private val executor = ThreadPoolExecutor(
        0,
        1,
        5L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    )

    fun increment(adUnitId: String, actionId: String) {
        // Any failure to submit the task is swallowed, so callers never see an error and the count
        // is simply not recorded.
        try {
            executor.execute {
                storage.trackAction(adUnitId, actionId)
                DebugLog.debug("$adUnitId, $actionId inc")
            }
        } catch (e: Throwable) {
        }
    }

    @VisibleForTesting
    fun getCount(adUnitId: String, actionId: String): Int {
        val countDownLatch = CountDownLatch(1)
        val ret = AtomicInteger(-1)
        executor.execute {
            val count = storage.getCount(adUnitId, actionId)
            ret.set(count)
            countDownLatch.countDown()
        }
        // Returns -1 if the task has not finished within 100 ms.
        countDownLatch.await(100, TimeUnit.MILLISECONDS)
        return ret.get()
    }

    @VisibleForTesting
    fun clear() {
        val countDownLatch = CountDownLatch(1)
        executor.execute {
            storage.clear()
            DebugLog.debug("ActionLogger Clear")
            countDownLatch.countDown()
        }
        // Returns after 100 ms even if the clear has not run yet.
        countDownLatch.await(100, TimeUnit.MILLISECONDS)
    }

    companion object {

        const val AC_CODE = "AC001"
        const val AP_CODE_1 = "AP001"
        const val AP_CODE_2 = "AP002"
        const val AP_CODE_3 = "AP003"
        const val AP_CODE_4 = "AP004"

        @Volatile
        private var instance: ActionLoggerManager? = null

        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: ActionLoggerManager(context.applicationContext)
                    .apply { instance = this }
            }
    }
}
