// Adapter: stands in for play-services-base's GoogleApi.Settings (renamed); c = DEFAULT_SETTINGS. Hands on to it.
package com.google.android.gms.common.api

class f_2(@JvmField val settings: GoogleApi.Settings) {
    companion object {
        @JvmField
        val c: f_2 = f_2(GoogleApi.Settings.DEFAULT_SETTINGS)
    }
}
