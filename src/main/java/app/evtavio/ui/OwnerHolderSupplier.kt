/*
 * Returns the fragment it was built with; the index never changes the result.
 */
package app.evtavio.ui

class OwnerHolderSupplier(val owner: EvtaVioFragment, val index: Int) :
    Function0<EvtaVioFragment> {
    override fun invoke(): EvtaVioFragment = when (index) {
        0 -> owner
        1 -> owner
        2 -> owner
        3 -> owner
        else -> owner
    }

}
