package holder

import androidx.lifecycle.ViewModelStoreOwner

/** Holds the owner of a screen's view models once it is known. */
class ResultHolder(@JvmField var owner: ViewModelStoreOwner? = null) {
    fun requireOwner(): ViewModelStoreOwner = checkNotNull(owner) { "Owner not set" }
}
