// Adapter: stands in for the renamed Preconditions.checkState (Guava); hands on to it.
package checks

import com.google.common.base.Preconditions

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        Preconditions.checkState(expression)
    }
}
