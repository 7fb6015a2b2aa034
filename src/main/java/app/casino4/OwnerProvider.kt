package app.casino4

import androidx.lifecycle.ViewModelStoreOwner

/** Hands out the screen that owns the view models. */
class OwnerProvider(private val owner: ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = owner
}
