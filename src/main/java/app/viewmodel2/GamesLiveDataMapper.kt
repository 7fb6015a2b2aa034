/*
 * Builds a fresh LiveData for one request of EventGamesViewModel. The kind picks the block class,
 * its selector number and the expected input type, and the block runs once the LiveData is
 * observed. Kind 0 and the else branch both take GetGamesByEventValue and use GamesLiveDataBlock,
 * differing only in the selector.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue

/** Maps a request value of [EventGamesViewModel] to the live data that loads it; [kind] selects the request. */
class GamesLiveDataMapper(
    val viewModel: EventGamesViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = o as GetGamesByEventValue
                liveData(block = GamesLiveDataBlock(viewModel, value, null, 1))
            }
            1 -> {
                val value = o as SearchGamesByMarketNameValue
                liveData(block = QueryLiveDataBlock(viewModel, value, null, 5))
            }
            2 -> {
                val value = o as GetGamesByOutrightValue
                liveData(block = QueryLiveDataBlock(viewModel, value, null, 4))
            }
            3 -> {
                // Kind 3 takes a bare Long rather than a value object; any other input type throws
                // at the cast.
                val id = o as Long
                liveData(block = QueryLiveDataBlock(viewModel, id, null, 3))
            }
            else -> {
                val value = o as GetGamesByEventValue
                liveData(block = GamesLiveDataBlock(viewModel, value, null, 0))
            }
        }
    }
}
