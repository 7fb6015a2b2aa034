// Stand-in for kotlin-reflect's type constants under their renamed name (metadata.ClassSelector maps a class id to FALLBACK).
package types

object TypeConstants {
    /** The value a class id maps to when nothing better is known. */
    @JvmField
    val FALLBACK: Any = Any()
}
