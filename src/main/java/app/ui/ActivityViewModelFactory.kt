/*
 * Yields a ViewModelProvider.Factory on demand: reading lazyOwner.value resolves the lazy owner,
 * whose default factory wins when it implements HasDefaultViewModelProviderFactory; otherwise the
 * factory comes from owner's defaultViewModelProviderFactory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelFactory(val owner: ActivityOwner, val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        var result: ViewModelProvider.Factory? = null
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.let {
            result = it.defaultViewModelProviderFactory
        }
        return result ?: owner.defaultViewModelProviderFactory
    }
}
