/*
 * Maps a trigger value to a new liveData block chosen by variant. Variants 0, 1 and 2 emit a
 * sports source with indices 0, 2 and 1, so the last two are swapped. Variant 3 builds from a
 * GetMyAccountValue with case 21, while 4, 5 and any other variant run LiveDataEmitterScope cases
 * 0, 1 and 2.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue

class LiveDataProvider(
    val viewModel: MainViewModel,
    val variant: Int
) : Function1<Any, LiveData<Any>> {
    override fun invoke(p0: Any): LiveData<Any> {
        return when (variant) {
            0 -> liveData<Any> {
                emitSportsSource(0, viewModel)
            }
            1 -> liveData<Any> {
                emitSportsSource(2, viewModel)
            }
            2 -> liveData<Any> {
                emitSportsSource(1, viewModel)
            }
            3 -> liveData<Any> {
                // The trigger must be a GetMyAccountValue here and Unit for variants 4 and up,
                // otherwise the cast throws ClassCastException.
                LiveDataBuilder(model = viewModel, argument = p0 as GetMyAccountValue, caseId = 21).invoke(this)
            }
            4 -> liveData<Any> {
                LiveDataEmitterScope(viewModel, p0 as Unit, null, 0).invoke(this as LiveDataScope<Any?>)
            }
            5 -> liveData<Any> {
                LiveDataEmitterScope(viewModel, p0 as Unit, null, 1).invoke(this as LiveDataScope<Any?>)
            }
            else -> liveData<Any> {
                LiveDataEmitterScope(viewModel, p0 as Unit, null, 2).invoke(this as LiveDataScope<Any?>)
            }
        }
    }
}
