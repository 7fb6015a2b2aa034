/*
 * Makes a liveData block emit a source built from one of three stores on a
 * LimitAvailabilityViewModel: the session manager's for variant 0, the period repository's for 1,
 * and the start time use case's for any other. Each store is read by a ConfigRefreshCollector flow
 * running on Dispatchers.IO, passed through MappedOffsetFlow with case 27, 28 or 29, and converted
 * to LiveData.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.data.ConfigRefreshCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveDataSourceEmitter(
    val viewModel: LimitAvailabilityViewModel,
    val variant: Int
) {
    /**
     * emitSource removes any source this scope emitted before, so calling it again switches the
     * block over to the new flow.
     */
    suspend fun emit(emitter: LiveDataScope<Any>) {
        emitter.emitSource(
            when (variant) {
                0 -> {
                    MappedOffsetFlow(
                        flow(
                            ConfigRefreshCollector(
                                viewModel.sessionManager.repository.store,
                                0
                            )
                        ).flowOn(Dispatchers.IO),
                        27
                    )
                }

                1 -> {
                    MappedOffsetFlow(
                        flow(
                            ConfigRefreshCollector(
                                viewModel.periodRepository.repository.store,
                                2
                            )
                        ).flowOn(Dispatchers.IO),
                        28
                    )
                }

                else -> {
                    MappedOffsetFlow(
                        flow(
                            ConfigRefreshCollector(
                                viewModel.startTimeUseCase.repository.store,
                                3
                            )
                        ).flowOn(Dispatchers.IO),
                        29
                    )
                }
            }.asLiveData()
        )
    }
}
