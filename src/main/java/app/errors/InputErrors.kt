package app.errors

/** Failure reasons of an amount field: nothing entered, or an amount that isn't allowed (not a positive number or over the balance). */
object InputErrors {
    @JvmField val emptyAmount = Any()
    @JvmField val invalidAmount = Any()
}
