// Stand-in for kotlin metadata's NameResolver under its renamed name.
package names

interface NameLookup {
    fun getString(p0: Int): String
    fun qualifiedName(optionIndex: Int): String
    fun isLocalName(index: Int): Boolean
}
