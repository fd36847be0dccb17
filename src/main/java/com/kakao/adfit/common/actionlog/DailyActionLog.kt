/*
 * Holds one day's action counts, grouped by ad unit id. Each count is stored as a string, in the
 * same form as the storage file.
 */
package com.kakao.adfit.common.actionlog

internal class DailyActionLog {

    var date: String = "1970-01-01"

    val actionMap: HashMap<String, ActionCounts> = HashMap()

    /**
     * Creates and registers an empty entry for an unknown ad unit, so later writes and payloads
     * include that unit even with no counts.
     */
    fun getActionsFor(adUnitId: String): ActionCounts {
        var retValue = actionMap[adUnitId]
        if (retValue == null) {
            retValue = ActionCounts()
            actionMap[adUnitId] = retValue
        }
        return retValue
    }

    class ActionCounts(m: Map<out String, String> = HashMap()) : HashMap<String, String>(m) {

        /**
         * A missing id is stored as "0" as a side effect. A value that is not a number, such as
         * "x", returns 0.
         */
        fun getActionCount(actionId: String): Int {
            try {
                var count = this[actionId]
                if (count == null) {
                    count = "0"
                    this[actionId] = count
                }
                return count.toInt()
            } catch (e: Throwable) {
                return 0
            }
        }

        fun setActionCount(actionId: String, value: Int) {
            this[actionId] = value.toString()
        }
    }
}
