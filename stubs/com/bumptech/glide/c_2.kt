// Adapter: stands in for a renamed compose ui-unit helper; H packs a TextUnit (type bits | float bits).
package com.bumptech.glide

object c_2 {
    @JvmStatic
    fun H(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    // The Oracle data-cloud settings' helpers (oracle.datacloud.settings): app version, JSON to map,
    // URL check, and the reset's file and preference deletion.
    @JvmStatic
    fun v(context: android.content.Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun O(json: org.json.JSONObject): java.util.HashMap<String, Any?> {
        val map = java.util.HashMap<String, Any?>()
        for (key in json.keys()) map[key] = json.opt(key)
        return map
    }

    @JvmStatic
    fun B(url: String): Boolean = android.webkit.URLUtil.isValidUrl(url)

    @JvmStatic
    fun I(dir: java.io.File) {
        dir.deleteRecursively()
    }

    @JvmStatic
    fun o(context: android.content.Context, names: Array<String>) {
        for (name in names) context.getSharedPreferences(name, 0).edit().clear().commit()
    }
}
