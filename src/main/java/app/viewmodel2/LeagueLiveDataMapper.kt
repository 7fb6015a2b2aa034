/*
 * Maps an input value to a LiveData that a coroutine block fills. Kind 0 needs a GetLeagueValue
 * for LeagueFetchCoroutine, every other kind needs Unit, and an input of any other type throws
 * ClassCastException.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.data.MultiStepCoroutine
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue

class LeagueLiveDataMapper(
    val viewModel: LeagueViewModel,
    val kind: Int,
) : Function1<Any, LiveData<*>> {


    override fun invoke(p1: Any): LiveData<*> {
        return when (kind) {
            0 -> {
                p1 as GetLeagueValue
                liveData(block = LeagueFetchCoroutine(viewModel, p1, 6))
            }

            else -> {
                p1 as Unit
                liveData(block = MultiStepCoroutine(28, viewModel))
            }
        }

    }
}
