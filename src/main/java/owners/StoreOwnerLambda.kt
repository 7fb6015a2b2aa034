package owners

import app.ui.OwnerStoreExtrasProducer

/** Typed form of [OwnerStoreExtrasProducer]: even kinds yield the owner's ViewModelStore, odd kinds its CreationExtras. */
class StoreOwnerLambda<T>(private val owner: Lazy<*>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = OwnerStoreExtrasProducer(owner, kind).invoke() as T
}
