// Stand-ins for kotlin-reflect's Name and ClassId (renamed).
package naming

class Identifier(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name
}

class ClassIdentifier(private val packageFqName: String, private val relativeName: String) {
    fun packageName(): String = packageFqName

    override fun toString(): String = "$packageFqName/$relativeName"
}
