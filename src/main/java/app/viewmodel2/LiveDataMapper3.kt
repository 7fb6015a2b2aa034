/*
 * Maps an input value by kind. Kind 0 posts a sports list to the home view model, and every other
 * kind builds a new liveData from HomeLiveDataBlock.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import resource.Event
import resource.Success

class LiveDataMapper3(
    private val ref: HomeViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 wraps the list in Success and Event, then returns Unit rather than live data.
            0 -> {
                val sports = p1 as List<*>
                ref.sportsLiveData.postValue(Event(Success(sports, 2)))
                Unit
            }
            // Kinds 1 to 5 map to block kinds 3, 0, 4, 5 and 1, and all others to 2; the input
            // must be Unit or the cast throws.
            1 -> liveData(block = HomeLiveDataBlock(ref, p1 as Unit, 3))
            2 -> liveData(block = HomeLiveDataBlock(ref, p1 as Unit, 0))
            3 -> liveData(block = HomeLiveDataBlock(ref, p1 as Unit, 4))
            4 -> liveData(block = HomeLiveDataBlock(ref, p1 as Unit, 5))
            5 -> liveData(block = HomeLiveDataBlock(ref, p1 as Unit, 1))
            else -> liveData(block = HomeLiveDataBlock(ref, p1 as Unit, 2))
        }
    }
}
