// Adapter: stands in for kotlin.jvm.internal.Intrinsics.stringPlus (string template concatenation); hands on to it.
package text

object StringUtils {
    @JvmStatic
    fun append(first: String?, second: Any?): String = kotlin.jvm.internal.Intrinsics.stringPlus(first, second)
}
