/*
 * Sends analytics events to the push SDK only when largeThrottle holds both a context and an API
 * client and the config's push flag is true. logEvent tracks a named event, and recordEvent
 * records one and reports the outcome to the PushManager instance.
 */
package app.analytics

import android.content.Context
import android.text.TextUtils
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import push.EventListener2
import push.PushManager
import push.TrackingListener
import services.ClientHolder
import app.bridge.TaggedHolder

object AnalyticsLogger {
    val smallThrottle = TaggedHolder(5, false)
    val largeThrottle = ClientHolder(20, false)

    fun logEvent(smn: String?) {
        val ctx: Context? = largeThrottle.context
        val api = largeThrottle.apiClient
        if (ctx != null && api != null) {
            // A missing config throws to the caller, because this read sits outside the try; a
            // missing context or client just drops the event.
            val two: MeridianConfig = (com.bumptech.glide.d_2.k
                ?: throw RuntimeException("Configuration fail!"))

            // A null flag counts as off.
            if (two.enablePushioAndInfinityOracle == true) {
                try {
                    PushManager.getInstance(ctx)
                    if (!TextUtils.isEmpty(smn)) {
                        TrackingListener.trackEvent(smn)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun recordEvent(s: String?) {
        val ctx: Context? = largeThrottle.context
        val api = largeThrottle.apiClient
        if (ctx != null && api != null) {
            val two: MeridianConfig = (com.bumptech.glide.d_2.k
                ?: throw RuntimeException("Configuration fail!"))

            if (two.enablePushioAndInfinityOracle == true) {
                try {
                    val context = PushManager.getInstance(ctx)

                    // The inner try hands a recording failure to reportFailure; reportSuccess runs
                    // only after recordEvent returns normally.
                    try {
                        EventListener2.recordEvent(s)
                        context.reportSuccess()
                    } catch (e: Exception) {
                        context.reportFailure(e)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
