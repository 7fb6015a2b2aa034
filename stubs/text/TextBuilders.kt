// Adapter: stands in for a renamed StringBuilder helper (prefix + number + suffix); hands on to StringBuilder.
package text

object TextBuilders {
    @JvmStatic
    fun start(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
