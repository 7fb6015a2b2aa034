// Stand-in for kotlin metadata's ClassId under its renamed name (metadata.OuterClassIdGetter, ClassSelector).
package names

/** A class's id; [outer] is the id of the class it is nested in, null for a top-level class. */
class ClassId(@JvmField val outer: ClassId? = null) {
    fun getOuterClassId(): ClassId? = outer
}
