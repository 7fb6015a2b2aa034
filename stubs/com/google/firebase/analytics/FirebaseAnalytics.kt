// Stand-in for firebase-analytics' FirebaseAnalytics (not on the class path); the app calls its
// logEvent(name, params) under the renamed name a(params, name). Keeps the logged events.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics {
    @JvmField val events: MutableList<Pair<String, Bundle>> = ArrayList()

    fun a(params: Bundle, name: String) {
        events.add(name to params)
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance per process, as the real getInstance(context). */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
