// Adapter: stands in for kotlinx.serialization.internal (PlatformKt constructSerializerForGivenTypeArgs/isInterface, PrimitivesKt builtinSerializerOrNull); hands on to them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package serializationinternal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.isInterface
import kotlin.reflect.KClass

object SerializerLookup {
    @JvmStatic
    fun compiledSerializer(type: Class<*>, vararg args: KSerializer<Any?>): KSerializer<*>? = type.constructSerializerForGivenTypeArgs(*args)

    @JvmStatic
    fun isInterface(type: KClass<*>): Boolean = type.isInterface()
}

object BuiltinTypes {
    /** The builtin serializer table, read by class. */
    @JvmField
    val SERIALIZERS = Table

    object Table {
        operator fun get(type: KClass<*>): KSerializer<*>? = type.builtinSerializerOrNull()
    }
}
