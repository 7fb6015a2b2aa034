package results

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hands a loader's result to its LiveData. */
object ResultPublisher {

    /** Sets [result] on [target] on the main thread, so every result reaches the observers in order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun publish(result: Any?, target: MutableLiveData<*>) {
        withContext(Dispatchers.Main) { (target as MutableLiveData<Any?>).value = result }
    }
}
