/*
 * Saves a DailyActionLog as plain text in a fixed file under the app cache directory and reads it
 * back. The file is created when the object is built and recreated empty by clear. Because of
 * this, read on a fresh or cleared store finds an empty file and returns an empty log dated today.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.report.ErrorReporter
import com.kakao.adfit.common.util.Clock
import java.io.File
import java.text.SimpleDateFormat

internal class ActionLogStorage(
    val context: Context,
    private val clock: Clock = Clock.systemClock()
) {

    companion object {
        private const val LOG_FILE_NAME = "adfit.sal"
        private const val BUFFER_SIZE = 8192
    }

    private val file: File = File(context.cacheDir, LOG_FILE_NAME).apply { ensureFile() }

    // File format: the date on the first line, then one line per ad unit as "adUnitId#actionId=count,..."
    fun write(log: DailyActionLog) {
        val builder = StringBuilder()
        with(builder) {
            append(log.date); appendln()

            // Each entry ends with a trailing comma, e.g. "unitA#AC001=3,AP001=1,". The whole file
            // is replaced on every write, and write errors are ignored.
            for (item in log.actionMap.entries) {
                append(item.key)
                append("#")
                for ((id, value) in item.value) {
                    append(id)
                    append("=")
                    append(value)
                    append(",")
                }
                appendln()
            }
        }
        try {
            file.bufferedWriter(bufferSize = BUFFER_SIZE)
                .use { writer ->
                    writer.write(builder.toString())
                }
        } catch (e: Throwable) {
        }
    }

    fun read(): DailyActionLog {
        var data: List<String>? = null
        try {
            file.bufferedReader(bufferSize = BUFFER_SIZE)
                .use { reader ->
                    data = reader.readLines()
                }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return parse(data)
    }

    fun parse(logText: List<String>?): DailyActionLog {
        val ret = DailyActionLog()
        if (logText.isNullOrEmpty()) {
            ret.date = SimpleDateFormat("yyyy-MM-dd").format(clock.millis())
            return ret
        }
        try {
            // The first line is the date. It is also visited by the loop below but is skipped as
            // long as it contains no "#".
            ret.date = logText.first()
            for (line in logText) {
                val strItem = line.split("#")
                if (strItem.size > 1) {
                    val adUnitId = strItem[0]
                    // For "unitA#AC001=3,AP001=1," this yields "AC001=3", "AP001=1" and a trailing
                    // "", which has no "=" and is dropped.
                    val actionVal = strItem[1].split(",")
                    val action = DailyActionLog.ActionCounts()
                    for (actionCount in actionVal) {
                        val ac = actionCount.split("=")
                        if (ac.size > 1) {
                            action[ac[0]] = ac[1]
                        }
                    }
                    // A repeated unit line replaces the earlier one.
                    ret.actionMap[adUnitId] = action
                }
            }
        } catch (t: Throwable) {
            // A parse failure keeps the entries read so far and reports the error instead of
            // throwing.
            ErrorReporter.getInstance().report(t)
        }
        return ret
    }

    fun clear() {
        if (file.exists()) {
            file.delete()
        }
        // Recreates the empty file so the next read returns a fresh log dated today.
        file.ensureFile()
    }

    private fun File.ensureFile() =
        apply {
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            if (!exists()) {
                createNewFile()
            }
        }
}
