// Stand-in for RxJava's DisposableHelper.setOnce (renamed): sets the reference once, else disposes the newcomer.
package disposal

import disposing.Disposable
import java.util.concurrent.atomic.AtomicReference

object DisposalHelper {
    @JvmStatic
    fun setOnce(field: AtomicReference<Disposable?>, d: Disposable): Boolean {
        if (!field.compareAndSet(null, d)) {
            d.dispose()
            return false
        }
        return true
    }
}
