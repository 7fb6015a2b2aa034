/*
 * Resolves a ViewModelProvider.Factory when invoked. It uses the lazy owner's default factory if
 * the owner has one, and otherwise the fragment's default factory.
 */
package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProvider(
    private val fragment: HostFragment,
    private val ownerProvider: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  /**
   * Reading ownerProvider.value runs its initializer on first use. The cast fails with
   * ClassCastException when that value is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelProvider.Factory =
      (ownerProvider.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.let {
          (it as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
      }
}
