/*
 * Supplies the owning SportFragment2 as a Fragment whenever it is invoked as a function.
 */
package app.region.sport

import androidx.fragment.app.Fragment

internal class OwnerSupplier(
    private val owner: SportFragment2,
    private val index: Int
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Every branch returns the same owner, including any index outside 0 to 5. For example,
        // index 3 and index 42 both give owner, so the value of index never changes the result.
        return when (index) {
            0 -> {
                owner
            }

            1 -> {
                owner
            }

            2 -> {
                owner
            }

            3 -> {
                owner
            }

            4 -> {
                owner
            }

            5 -> {
                owner
            }

            else -> {
                owner
            }
        }
    }
}
