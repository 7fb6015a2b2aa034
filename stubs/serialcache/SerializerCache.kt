// Stand-in for kotlinx.serialization.internal's SerializerCache / CacheEntry (internal there) under
// their renamed names.
package serialcache

import serial.SerialAdapter
import kotlin.reflect.KClass

interface SerializerCache {
    fun serializerFor(type: KClass<*>): SerialAdapter
}

class CacheEntry(@JvmField val serializer: SerialAdapter)
