package com.kakao.adfit.ads

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/**
 * The one Volley request queue of the process, started on first use. It is put together here
 * rather than by Volley.newRequestQueue, whose fallback for old devices needs Apache's HttpClient.
 */
object RequestQueues {

    @Volatile
    private var queue: RequestQueue? = null

    @JvmStatic
    fun getRequestQueue(context: Context): RequestQueue =
        queue ?: synchronized(this) {
            queue ?: RequestQueue(
                DiskBasedCache(File(context.applicationContext.cacheDir, "volley")),
                BasicNetwork(HurlStack())
            ).also {
                it.start()
                queue = it
            }
        }
}
