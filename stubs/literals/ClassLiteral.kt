// Stand-in for kotlin-reflect's ClassLiteralValue (renamed).
package literals

class ClassLiteral(@JvmField val classId: Any?, @JvmField val arrayNestedness: Int)
