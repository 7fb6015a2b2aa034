// Stand-in for the Sumsub SDK's logger (com.sumsub.sns.core.Logger): writes to the Android log.
package com.ixrevan.sns.core

import android.util.Log

object Logger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
