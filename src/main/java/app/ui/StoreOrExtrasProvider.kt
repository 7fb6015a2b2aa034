/*
 * Supplies, on demand, either a ViewModelStore or CreationExtras taken from a lazily resolved
 * ViewModelStoreOwner, chosen by an integer kind fixed at construction. Reading owner.value inside
 * invoke defers resolving the owner until the first call, so the owner must be ready by then. The
 * result is cast to the caller's T, so the kind chosen must match the type the caller expects.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even kinds yield the owner's ViewModelStore, odd kinds its default creation extras.
class StoreOrExtrasProvider<T>(
    val owner: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : Lambda<T>(0), Function0<T> {
    /**
     * The cast is unchecked because T is erased at runtime; a kind paired with the wrong T fails
     * with ClassCastException where the caller uses the value, not inside invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            0 -> owner.value.viewModelStore
            // Owners lacking HasDefaultViewModelProviderFactory get CreationExtras.Empty rather
            // than null, so callers always receive a non-null extras object.
            1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> owner.value.viewModelStore
            3 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> owner.value.viewModelStore
            5 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> owner.value.viewModelStore
            7 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> owner.value.viewModelStore
            9 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> owner.value.viewModelStore
            11 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> owner.value.viewModelStore
            13 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> owner.value.viewModelStore
            15 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> owner.value.viewModelStore
            17 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> owner.value.viewModelStore
            19 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> owner.value.viewModelStore
            21 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> owner.value.viewModelStore
            23 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> owner.value.viewModelStore
            25 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> owner.value.viewModelStore
            27 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Kind 28 is the last explicit store branch; every kind above 28 or below 0, even or
            // odd (for example 30 or -2), reaches else and yields extras.
            28 -> owner.value.viewModelStore
            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } as T
}
