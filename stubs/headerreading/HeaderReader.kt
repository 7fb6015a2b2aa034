// Stand-ins for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor and KotlinClassHeader.Kind (renamed).
package headerreading

import annotations.ArrayVisitor

enum class HeaderKind(@JvmField val id: Int) {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    companion object {
        @JvmField
        val byId: Map<Int, HeaderKind> = entries.associateBy { it.id }
    }
}

class HeaderReader {
    @JvmField
    var kind: HeaderKind? = null

    @JvmField
    var metadataVersion: IntArray? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int = 0
}

class DataArrayVisitor(@JvmField val owner: Any?, @JvmField val index: Int) : ArrayVisitor
