package screens

/** A screen's result callback that only consumes the value (R8-merged); [kind] tells which screen made it. */
class ScreenCallback(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}
