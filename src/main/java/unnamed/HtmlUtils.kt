package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Static helpers merged into one class by the minifier. */
object HtmlUtils {

    /** Starts a transaction on the manager (both arguments are the same manager at every call site). */
    @JvmStatic
    fun beginTransaction(manager: FragmentManager, sameManager: FragmentManager): FragmentTransaction = manager.beginTransaction()

    /** Joins three strings. */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    /** Joins two strings. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** Joins a string and a number (the key of a period label). */
    @JvmStatic
    fun concat(number: Int, prefix: String?): String = prefix + number

    /** Joins three strings (the name the push SDK copies use). */
    @JvmStatic
    fun concat3(a: String?, b: String?, c: String?): String = a + b + c

    /** Opens the link in the browser (outside the app). */
    @JvmStatic
    fun openUrl(activity: android.app.Activity, url: String) {
        activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /** An unmodifiable copy of the list (the eID SDK's Immutables builders). */
    @JvmStatic
    fun <T> unmodifiableCopyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
