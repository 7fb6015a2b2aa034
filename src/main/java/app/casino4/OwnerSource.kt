package app.casino4

import androidx.lifecycle.ViewModelStoreOwner

/** A screen that is itself the owner of its view models. */
interface OwnerSource : ViewModelStoreOwner
