package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue

/**
 * Maps a variant to one LiveData builder; the parameter is cast to the type that variant needs.
 */
class LiveDataProvider(
    val viewModel: MainViewModel,
    val variant: Int
) : Function1<Any, LiveData<Any>> {
    override fun invoke(p0: Any): LiveData<Any> {
        // Variants 0, 1 and 2 map to sources 0, 2 and 1, so they are not in order.
        return when (variant) {
            0 -> liveData<Any> {
                SportsLiveDataSource(
                    viewModel,
                    0
                ).emit(this)
            }
            1 -> liveData<Any> {
                SportsLiveDataSource(viewModel, 2).emit(this)
            }
            2 -> liveData<Any> {
                SportsLiveDataSource(
                    viewModel,
                    1
                ).emit(this)
            }
            // The parameter must be a GetMyAccountValue here, or the cast throws when the LiveData
            // becomes active.
            3 -> liveData<Any> {
                LiveDataBuilder(
                    viewModel,
                    p0 as GetMyAccountValue,
                    21
                ).emit(this)
            }
            // Variants 4, 5 and others require a Unit parameter, with other types failing the
            // cast.
            4 -> liveData<Any> {
                LiveDataEmitterScope(
                    viewModel,
                    p0 as Unit,
                    0
                ).emit(this)
            }
            5 -> liveData<Any> {
                LiveDataEmitterScope(viewModel, p0 as Unit, 1).emit(this)
            }
            else -> liveData<Any> {
                LiveDataEmitterScope(viewModel, p0 as Unit, 2).emit(this)
            }
        }
    }
}
