package com.google.android.gms.internal.measurement

/** Base of the app's use cases and holders that keep one loader or source. */
abstract class l5_2 {
    companion object {
        /** The tracking name of the casino game launched last. */
        @JvmField
        var c: String? = null

        /** The pending IPification IM session and its callback (app.callbacks2.DispatchHandler). */
        @JvmField
        var b: handles.RepositoryHandle? = null

        /** Gson's JSON parser under its renamed name (the response mapper's error-body check). */
        @JvmStatic
        fun L(json: String): JsonTree = JsonTree(com.google.gson.JsonParser.parseString(json))
    }
}
