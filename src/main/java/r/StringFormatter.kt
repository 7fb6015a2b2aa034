package r

/** toString helper of the generated toString bodies: appends the last value and the closing text. */
object StringFormatter {
    @JvmStatic
    fun appendLast(value: Any?, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
}
