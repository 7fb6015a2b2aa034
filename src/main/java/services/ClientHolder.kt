package services

import android.content.Context

/** Holds the context and API client that AnalyticsLogger needs before it logs anything. */
class ClientHolder(@JvmField val kind: Int, flag: Boolean) {
    @JvmField
    var context: Context? = null

    @JvmField
    var apiClient: Any? = null
}
