/*
 * Property delegate that keeps its value in a field. If the assignment throws, it launches a
 * coroutine in the supplied scope on the main dispatcher to assign the value again.
 */
package be.evvaria.meridianbet.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
     * The retry runs asynchronously, so getValue can still return the old value until the main
     * thread runs the coroutine.
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        try {
            value = newValue
        } catch (e: Exception) {
            // Retry the assignment on the main thread
            coroutineScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    this@CustomSetterDelegate.value = newValue
                }
            }
        }
    }
}
