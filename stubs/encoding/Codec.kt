// Stand-ins for camera-video's EncoderImpl and its InputBuffer (renamed).
package encoding

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

interface CodecState {
    val executor: Executor

    fun reportError(error: Int, message: String?, throwable: Throwable?)
}

interface CodecListener {
    val terminated: AtomicBoolean
    var presentationTimeUs: Long
    var endOfStream: Boolean
    val terminationFuture: ListenableFuture<Void>

    fun submit(): Boolean
}
