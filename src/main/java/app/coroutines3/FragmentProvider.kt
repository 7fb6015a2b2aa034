/*
 * Hands back the fragment it was built with for every caseId, including unlisted ones. The
 * nullable return is never null here, since the constructor parameter is non-null.
 */
package app.coroutines3

class FragmentProvider(private val fragment: SingleEventFragment, private val caseId: Int) :
    Function0<SingleEventFragment?> {
    override fun invoke(): SingleEventFragment? {
        when (caseId) {
            0 -> return fragment
            1 -> return fragment
            2 -> return fragment
            3 -> return fragment
            4 -> return fragment
            5 -> return fragment
            6 -> return fragment
            else -> return fragment
        }
    }
}
