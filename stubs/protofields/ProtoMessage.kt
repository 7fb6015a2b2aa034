// Stand-in for protobuf-lite's extendable message and extension field set (as embedded in
// kotlin-reflect's metadata) under their renamed names. Called members only.
package protofields

import codedio.CodedWriter

interface ProtoMessage {
    fun writeTo(output: CodedWriter)
}

enum class FieldKind(@JvmField val wireType: Int) {
    VARINT(0), FIXED64(1), LENGTH_DELIMITED(2), GROUP(3), FIXED32(5)
}

class FieldInfo(@JvmField val number: Int, @JvmField val kind: FieldKind, @JvmField val repeated: Boolean)

class ExtensionSet(@JvmField val map: MutableMap<FieldInfo, Any?> = sortedMapOf(compareBy { it.number }))

open class ExtendableProto {
    @JvmField val extensions: ExtensionSet = ExtensionSet()
}

object FieldWriter {
    @JvmStatic
    fun writeElement(output: CodedWriter, kind: FieldKind, value: Any?) {
        when (value) {
            is ProtoMessage -> value.writeTo(output)
            is Int -> if (kind == FieldKind.FIXED32) output.writeFixed32NoTag(value) else output.writeInt32NoTag(value)
            is Long -> if (kind == FieldKind.FIXED64) output.writeFixed64NoTag(value) else output.writeInt64NoTag(value)
            is Boolean -> output.writeBoolNoTag(value)
            is String -> output.writeStringNoTag(value)
            is ByteArray -> output.writeByteArrayNoTag(value)
        }
    }
}
