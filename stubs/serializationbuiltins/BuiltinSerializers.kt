// Adapter: stands in for kotlinx.serialization.builtins.BuiltinSerializersKt (nullable); hands on to it.
package serializationbuiltins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object BuiltinSerializers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
