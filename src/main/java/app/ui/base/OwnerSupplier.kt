/*
 * Turns a loosely typed source into a ViewModelStoreOwner, picking from an integer kind which cast
 * and call to apply to it. The fragments hand instances to lazy(...), so invoke runs on the first
 * read of that lazy, and its owner then feeds the store, extras and factory producers of a
 * ViewModelLazy. The kind and the source's real type must agree; a mismatch throws
 * ClassCastException, and only once invoke runs.
 */
package app.ui.base

import androidx.lifecycle.ViewModelStoreOwner
import app.casino4.OwnerProvider
import app.casino4.OwnerSource
import account.deactivation.FragmentProvider
import account.deactivation.ViewModelOwnerProvider
import account.fastlogin.FastLoginFragment
import holder.DataHolder
import holder.ResultHolder
import app.ui.limits.LimitsSelfProvider
import app.evtavio.ui.ModeHostGetter
import app.evtavio.ui.OwnerHolderSupplier
import scope.ViewModelScopeHolder
import source.BindingSource
import app.sport.SwitchedHostGetter

// Resolves the owner for the given kind from the wrapped source.
internal class OwnerSupplier(
    private val source: Any,
    private val kind: Int,
) : Function0<ViewModelStoreOwner> {
    /**
     * Example: OwnerSupplier(SelfProvider(fragment, 0), 0) takes branch 0 and gets the fragment
     * back, and the final cast requires it to be a ViewModelStoreOwner. Kinds 5 and 14 return the
     * source itself without calling it. Any kind outside 0 to 28, negatives included, falls to the
     * else branch.
     */
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0 -> (source as SelfProvider).invoke()
        1 -> (source as SelfProvider).invoke()
        2 -> (source as LimitsSelfProvider).invoke()
        3 -> (source as LimitsSelfProvider).invoke()
        4 -> {
            val holder = source as ViewModelScopeHolder
            holder.host.lookup(holder.id).resolve()
        }
        5 -> source as OwnerSource
        6 -> (source as OwnerSupplier).invoke()
        7 -> (source as OwnerProvider).invoke()
        8 -> (source as OwnerProvider).invoke()
        9 -> (source as ViewModelOwnerProvider).invoke()
        10 -> (source as ViewModelOwnerProvider).invoke()
        11 -> (source as ViewModelOwnerProvider).invoke()
        12 -> (source as FragmentProvider).invoke()
        13 -> (source as FragmentProvider).invoke()
        14 -> source as FastLoginFragment
        15 -> (source as OwnerSupplier).invoke()
        16 -> (source as BindingSource).provide()
        17 -> (source as DataHolder).value
        18 -> (source as ResultHolder).requireOwner()
        19 -> (source as SwitchedHostGetter).invoke()
        20 -> (source as SwitchedHostGetter).invoke()
        21 -> (source as SwitchedHostGetter).invoke()
        22 -> (source as SwitchedHostGetter).invoke()
        23 -> (source as SwitchedHostGetter).invoke()
        24 -> (source as SwitchedHostGetter).invoke()
        25 -> (source as SwitchedHostGetter).invoke()
        26 -> (source as SwitchedHostGetter).invoke()
        27 -> (source as ModeHostGetter).invoke()
        28 -> (source as ModeHostGetter).invoke()
        else -> (source as OwnerHolderSupplier).invoke()
    } as ViewModelStoreOwner
}
