/*
 * Turns one input value into a fresh liveData builder that runs one of the GalveBexSource
 * coroutines, chosen by mode. Its (Any?) -> LiveData type is the form switchMap takes. Each call
 * casts input to the type its mode expects, so a mismatched input throws ClassCastException. The
 * builder's block starts only when the returned LiveData becomes active, and it hands its own
 * scope to the coroutine.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue

class LiveDataMapper(
    private val viewModel: GalveBexSource,
    private val mode: Int
) : (Any?) -> LiveData<Any?> {

    override fun invoke(input: Any?): LiveData<Any?> {
        // Modes 1, 3, 4 and 8 pass a Long id to EventIdCoroutine with codes 0 to 3. Modes 0, 2, 5
        // and 7, and any other mode, pass a typed value to ViewModelCoroutine with codes 24, 25,
        // 28, 27 and 26.
        return when (mode) {
            0 -> {
                val value = input as GetKenoOtherGamesValue
                liveData { ViewModelCoroutine(viewModel, value, 24).run(this) }
            }
            1 -> {
                val id = input as Long
                liveData { EventIdCoroutine(viewModel, id, 0).run(this) }
            }
            2 -> {
                val value = input as Unit
                liveData { ViewModelCoroutine(viewModel, value, 25).run(this) }
            }
            3 -> {
                val id = input as Long
                liveData { EventIdCoroutine(viewModel, id, 1).run(this) }
            }
            4 -> {
                val id = input as Long
                liveData { EventIdCoroutine(viewModel, id, 2).run(this) }
            }
            5 -> {
                val value = input as List<*>
                liveData { ViewModelCoroutine(viewModel, value, 28).run(this) }
            }
            6 -> {
                // This only checks that the input is Unit; RefreshCoroutine takes no input value.
                input as Unit
                liveData { RefreshCoroutine(viewModel, 13).run(this) }
            }
            7 -> {
                val value = input as GetNextEventValue
                liveData { ViewModelCoroutine(viewModel, value, 27).run(this) }
            }
            8 -> {
                val id = input as Long
                liveData { EventIdCoroutine(viewModel, id, 3).run(this) }
            }
            else -> {
                val value = input as GetSelectionsByEventIdValue
                liveData { ViewModelCoroutine(viewModel, value, 26).run(this) }
            }
        }
    }
}
