/*
 * Builds a fresh liveData block for each Unit trigger that runs SourceEmitLambda on a
 * FavouritesViewModel; variant 0 maps to case 2, 1 to case 0, and any other to case 1.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataSupplier(
    val viewModel: FavouritesViewModel,
    val variant: Int
) : Function1<Unit, LiveData<Any>> {
    override fun invoke(p0: Unit): LiveData<Any> {
        return when (variant) {
            0 -> liveData<Any> {
                SourceEmitLambda(viewModel, p0, 2).emit(this)
            }
            1 -> liveData<Any> {
                SourceEmitLambda(viewModel, p0, 0).emit(this)
            }
            else -> liveData<Any> {
                SourceEmitLambda(viewModel, p0, 1).emit(this)
            }
        }
    }
}
