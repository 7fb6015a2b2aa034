/*
 * Resolves a ViewModelProvider.Factory on demand. It prefers the default factory of the lazily
 * supplied owner and falls back to the fragment's own default factory.
 */
package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryFallback(
    private val fragment: HostFragment,
    private val ownerProvider: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

  /**
   * Reading value forces the lazy initialization. The cast throws ClassCastException if the result
   * is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelProvider.Factory =
      (ownerProvider.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.let {
          (it as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
      }
}
