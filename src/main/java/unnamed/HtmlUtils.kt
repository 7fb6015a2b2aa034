package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Static helpers merged into one class by the minifier. */
object HtmlUtils {

    /** Starts a transaction on the manager (both arguments are the same manager at every call site). */
    @JvmStatic
    fun beginTransaction(manager: FragmentManager, sameManager: FragmentManager): FragmentTransaction = manager.beginTransaction()
}
