/*
 * Posts a JSON log body to a log endpoint through Volley and does not wait for a reply. send skips
 * blank bodies, wraps the rest in a SalRequest and adds it to the request queue from
 * RequestQueues. The request reads the reply as UTF-8 text but hands nothing back to the caller.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.ads.RequestQueues
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.HttpHeaderParser

internal class ActionLogSender(private val context: Context) {

    class SalRequest(
        url: String?,
        private val body: String
    ) : Request<String>(Request.Method.POST, url, null) {
        /**
         * 2500 ms timeout with zero retries, so a failed send is not repeated.
         */
        private val retryPolicy = DefaultRetryPolicy(2500, 0, 1.0f)
        override fun getBodyContentType() = "application/json"
        /**
         * Encodes the body as UTF-8 bytes to match the JSON content type.
         */
        override fun getBody() = body.toByteArray(Charsets.UTF_8)
        fun getBodyText() = body

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            return Response.success(
                String(response.data, Charsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        }

        /**
         * Drops the parsed response, so the caller gets no result or callback.
         */
        override fun deliverResponse(response: String) {
            // NO OP
        }

        override fun getRetryPolicy(): RetryPolicy = retryPolicy
    }

    fun getContext(): Context = context

    /**
     * 전달받은 로그 데이터를 서버로 전송한다.
     *
     * @param body 서버로 전송 할 (stringfy 된 json 데이터)
     */
    fun send(body: String) {
        // Skips empty or whitespace-only bodies without queuing a request.
        if (body.isBlank()) return
        val request = SalRequest(SAL_URL, body)
        RequestQueues.getRequestQueue(context).add(request)
    }

    companion object {
        private const val DEV_SAL_URL = "https://log-dev.ads.example/sdk/sal"
        private const val SAL_URL = "https://log.ads.example/sdk/sal"
    }
}
