/*
 * Turns a request value into a new LiveData whose body is one of several block classes; the
 * constructor's kind fixes the expected input type, the block class and the selector number passed
 * to it. Any kind above 7 falls to the else branch, which expects a Long. Each call builds a fresh
 * liveData, whose block only starts once that LiveData has an active observer.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import common.LoadLiveDataBlock

/** Maps a request value of [LiveSportViewModel] to the live data that loads it; [kind] selects the request. */
class EventLiveDataMapper(
    val viewModel: LiveSportViewModel,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The input type must match the kind: a mismatched or null input throws at the cast, before
     * any LiveData is built.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = o as GetEventByIdValue
                liveData(block = LoadLiveDataBlock(viewModel, value, null, 28))
            }
            1 -> {
                val value = o as GetStandardEventValue
                liveData(block = QueryLiveDataBlock(viewModel, value, null, 0))
            }
            2 -> {
                val value = o as GetStandardEventByLeagueValue
                liveData(block = LoadLiveDataBlock(viewModel, value, null, 29))
            }
            // Kinds 3 and 4 take the same input type and differ only in the selector passed to
            // RegionLiveDataBlock; kinds 6 and 7 pair the same way with SportLiveDataBlock.
            3 -> {
                val value = o as GetStandardEventByRegionValue
                liveData(block = RegionLiveDataBlock(viewModel, value, null, 1))
            }
            4 -> {
                val value = o as GetStandardEventByRegionValue
                liveData(block = RegionLiveDataBlock(viewModel, value, null, 0))
            }
            5 -> {
                val value = o as GetLiveEventsBySportValue
                liveData(block = QueryLiveDataBlock(viewModel, value, null, 1))
            }
            6 -> {
                val unit = o as Unit
                liveData(block = SportLiveDataBlock(viewModel, unit, null, 1))
            }
            7 -> {
                val unit = o as Unit
                liveData(block = SportLiveDataBlock(viewModel, unit, null, 0))
            }
            else -> {
                val id = o as Long
                liveData(block = LoadLiveDataBlock(viewModel, id, null, 27))
            }
        }
    }
}
