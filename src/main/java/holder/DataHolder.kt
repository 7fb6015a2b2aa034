package holder

import androidx.lifecycle.ViewModelStoreOwner

/** Holds the owner of a screen's view models. */
class DataHolder(@JvmField val value: ViewModelStoreOwner)
