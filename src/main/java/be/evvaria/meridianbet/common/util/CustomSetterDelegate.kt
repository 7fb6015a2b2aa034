package be.evvaria.meridianbet.common.util

import a30.CoroutineScope
import a30.Dispatchers
import a30.launch
import a30.withContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CustomSetterDelegate<T>(
    private var value: T,
    private val coroutineScope: CoroutineScope
) : ReadWriteProperty<Any?, T> {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    /**
     * Normally this is a direct assignment.
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        try {
            value = newValue
        } catch (e: Exception) {
            // Retry the assignment on the main thread
            coroutineScope.launch(Dispatchers.Main) {
                // This path runs later on the main thread, so getValue may still return the old
                // value until then.
                withContext(Dispatchers.Main) {
                    this@CustomSetterDelegate.value = newValue
                }
            }
        }
    }
}
