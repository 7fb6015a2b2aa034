package app.region.sport

// Supplies the fragment itself, whatever the kind.
class ScreenOwnerProvider(private val owner: SportFragment, private val kind: Int) :
    Function0<Any> {
    /**
     * Kind does not change the result; every kind returns the fragment.
     */
    override fun invoke(): Any = owner
}
