package producers

import androidx.lifecycle.ViewModelStoreOwner

/** View-model owner producers: kind 28 yields [target] itself, kind 29 the owner the producer [target] yields. */
class ProducerLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> target
        else -> (target as () -> Any?).invoke() as ViewModelStoreOwner
    }
}
