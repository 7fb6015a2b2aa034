package app.region.sport

// Supplies the dialog itself, whatever the kind.
class OwnerProvider(private val owner: RegionSportDialog, private val kind: Int) : Function0<Any> {
    /**
     * Kind does not change the result; every kind returns the dialog.
     */
    override fun invoke(): Any = owner
}
