package s1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Helper for the x_2 adapter: Updater.set is inline Kotlin, so it is reached from here. */
object UpdaterBridge {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
