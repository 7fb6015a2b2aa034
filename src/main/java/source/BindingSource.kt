package source

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner of a screen's view models. */
fun interface BindingSource {
    fun provide(): ViewModelStoreOwner
}
