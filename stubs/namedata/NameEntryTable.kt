// Stand-in for kotlin metadata's QualifiedNameTable / StringTable (as embedded in kotlin-reflect)
// under their renamed names. Called members only.
package namedata

enum class NameKind { CLASS, PACKAGE, LOCAL }

class NameEntry(@JvmField val parentIndex: Int, @JvmField val shortNameIndex: Int, @JvmField val kind: NameKind)

class NameEntryTable(@JvmField val entries: List<NameEntry>)

class StringsTable(@JvmField val strings: List<String?>)
