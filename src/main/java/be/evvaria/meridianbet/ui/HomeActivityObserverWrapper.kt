/*
 * Wraps a lambda as a lifecycle Observer and takes equality and hash from the wrapped function, so
 * two wrappers around the same lambda count as equal.
 */
package be.evvaria.meridianbet.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeActivityObserverWrapper<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // Something that is not both an Observer and a FunctionAdapter never matches.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
