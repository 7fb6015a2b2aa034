// Stand-in for play-services-base's GoogleApi (renamed); its users only hold it.
// The chat SDK's preference store was merged into the same name: i(context) opens it, e holds it, n stores a string.
package com.google.android.gms.common.api

import android.content.Context
import android.content.SharedPreferences

open class d_2 {
    companion object {
        @JvmField
        var e: SharedPreferences? = null

        private val instance = d_2()

        @JvmStatic
        fun i(context: Context): d_2 {
            if (e == null) {
                e = context.applicationContext.getSharedPreferences("odaas_preferences", Context.MODE_PRIVATE)
            }
            return instance
        }

        @JvmStatic
        fun n(key: String, value: String) {
            e?.edit()?.putString(key, value)?.apply()
        }
    }
}
