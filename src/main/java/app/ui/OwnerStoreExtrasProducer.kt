/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved
 * ViewModelStoreOwner, chosen by the kind fixed at construction. This lets one class act as both
 * the store producer and the extras producer of a ViewModelLazy. ReportSearchDialogFragment builds
 * a kind 0 and a kind 1 instance over one shared lazy, so both read the same owner.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even kinds yield the owner's ViewModelStore, odd kinds its default CreationExtras.
class OwnerStoreExtrasProducer(
    val owner: Lazy<*>,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    /**
     * Every call reads owner.value, so the first call resolves the lazy and later calls reuse it.
     * A value that is not a ViewModelStoreOwner throws ClassCastException in every branch. The
     * result is typed Any?, so callers cast it to the function type they need.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 through 28 alternate by parity: kind 0 gives the store, kind 1 the extras,
            // and kind 28 the store again.
            0 -> (owner.value as ViewModelStoreOwner).viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty instead of null, so this branch never returns null.
            1 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            2 -> (owner.value as ViewModelStoreOwner).viewModelStore
            3 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            4 -> (owner.value as ViewModelStoreOwner).viewModelStore
            5 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            6 -> (owner.value as ViewModelStoreOwner).viewModelStore
            7 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            8 -> (owner.value as ViewModelStoreOwner).viewModelStore
            9 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            10 -> (owner.value as ViewModelStoreOwner).viewModelStore
            11 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            12 -> (owner.value as ViewModelStoreOwner).viewModelStore
            13 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            14 -> (owner.value as ViewModelStoreOwner).viewModelStore
            15 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            16 -> (owner.value as ViewModelStoreOwner).viewModelStore
            17 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            18 -> (owner.value as ViewModelStoreOwner).viewModelStore
            19 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            20 -> (owner.value as ViewModelStoreOwner).viewModelStore
            21 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            22 -> (owner.value as ViewModelStoreOwner).viewModelStore
            23 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            24 -> (owner.value as ViewModelStoreOwner).viewModelStore
            25 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            26 -> (owner.value as ViewModelStoreOwner).viewModelStore
            27 -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
            // Kind 28 is the last explicit case; any kind above it or below 0, such as 30 or -2,
            // falls to the else branch and gets the extras even when it is even.
            28 -> (owner.value as ViewModelStoreOwner).viewModelStore
            else -> ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        }
    }
}
