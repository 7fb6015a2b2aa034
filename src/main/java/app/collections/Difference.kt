package app.collections

/** The elements of this list that [other] does not hold, in this list's order. */
fun <T> List<T>.difference(other: List<T>): List<T> {
    val kept = other.toSet()
    return filter { it !in kept }
}
