/*
 * Turns a DailyActionLog into the JSON text that ActionLogSubmitter sends. The inner object
 * carries a request id, the sdk id, an optional ad id and one dataList element per ad unit. That
 * object is wrapped under "d" next to the sdk type and version.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.util.AdInfoProvider
import com.kakao.adfit.common.util.SdkIdProvider
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal class ActionLogPayloadBuilder(
    val context: Context
) {

    companion object {
        const val DATE_KEY = "date"
        const val REQUEST_ID_KEY = "reqid"
        const val SDK_ID_KEY = "sdkid"
        const val AD_ID_KEY = "adid"
        const val DATA_LIST_KEY = "dataList"
        const val AD_UNIT_ID_KEY = "adUnitId"
        const val ACTION_LIST_KEY = "actionList"
        const val ACTION_ID_KEY = "actionId"
        const val VALUE_KEY = "value"
        const val SDK_TYPE_KEY = "sdk_type"
        const val SDK_VERSION_KEY = "sdk_version"
        const val DATA_KEY = "d"
    }

    fun buildPayload(dailyLog: DailyActionLog): String {
        if (dailyLog.actionMap.size == 0) {
            // An empty string tells ActionLogSubmitter there is nothing to send.
            return ""
        }
        val obj = JSONObject().apply {
            // A new random UUID for every call, so two payloads for the same log still differ.
            put(REQUEST_ID_KEY, UUID.randomUUID().toString())
            put(SDK_ID_KEY, SdkIdProvider.getSdkId(context))
            AdInfoProvider.getAdInfo(context)
                .let {
                    // The ad id is added only when limit-ad-tracking reports exactly false;
                    // otherwise the adid key is left out.
                    if (it.isLimitAdTrackingEnabled() == false) {
                        put(AD_ID_KEY, it.getId())
                    }
                }
            JSONArray()
                .apply {
                    for (actionEntity in dailyLog.actionMap) {
                        // Each element is shaped like
                        // {"date":…,"adUnitId":"unitA","actionList":[{"actionId":"AC001","value":"3"}]}.
                        // Every element repeats the log's single date, and values stay as the
                        // stored strings.
                        put(
                            JSONObject()
                                .put(DATE_KEY, dailyLog.date)
                                .put(AD_UNIT_ID_KEY, actionEntity.key)
                                .put(
                                    ACTION_LIST_KEY,
                                    JSONArray()
                                        .apply {
                                            for (action in actionEntity.value) {
                                                put(
                                                    JSONObject().put(ACTION_ID_KEY, action.key)
                                                        .put(VALUE_KEY, action.value)
                                                )
                                            }
                                        }
                                )
                        )
                    }
                }
                .let {
                    put(DATA_LIST_KEY, it)
                }
        }
        // The outer object is {"sdk_type":"android","sdk_version":"3.0.9","d":{…}}, where "d"
        // holds the object built above.
        return JSONObject().apply {
            put(SDK_TYPE_KEY, "android")
            put(SDK_VERSION_KEY, "3.0.9")
            put(DATA_KEY, obj)
        }.toString()
    }
}
