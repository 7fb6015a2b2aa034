package w00

/** toString helper of the generated toString bodies: a builder holding the given parts in order. */
object StringConcat {
    @JvmStatic
    fun build(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
