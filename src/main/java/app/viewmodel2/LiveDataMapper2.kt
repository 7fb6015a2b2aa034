/*
 * Maps an input value to LiveData by picking a builder for caseIndex and running it inside a
 * liveData coroutine block. Indices 0 and 2 cast the value to a ticket model and run
 * LiveDataBuilder. Every other index requires Unit and runs LiveDataSourceLoader, which is
 * imported under the alias LiveDataSourceEmitter2. Each builder receives the owner and a fixed
 * case number of its own.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel2.LiveDataSourceLoader as LiveDataSourceEmitter2
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue

/**
 * Implements Function1 so an instance can be passed wherever an (Any) -> LiveData<Any?> mapping is
 * expected, with caseIndex fixed at construction.
 */
class LiveDataMapper2(
    private val owner: TicketViewModel,
    private val caseIndex: Int,
) : Function1<Any, LiveData<Any?>> {
    /**
     * The casts run inside the liveData block, so a value of the wrong type throws
     * ClassCastException only once that LiveData becomes active, not when invoke returns.
     */
    override fun invoke(value: Any): LiveData<Any?> = when (caseIndex) {
        0 -> liveData<Any?> {
            with(
                LiveDataBuilder(
                    owner,
                    value as GetReportTicketsModel,
                    18
                )
            ) { run() }
        }

        // The outer and inner numbers differ: indices 1, 3, 4, 5 and 6 pass loader cases 2, 5, 4,
        // 0 and 3, and any other index, including negatives, passes 1.
        1 -> liveData<Any?> {
            with(
                LiveDataSourceEmitter2(
                    owner,
                    value as Unit,
                    2
                )
            ) { run() }
        }

        2 -> liveData<Any?> {
            with(
                LiveDataBuilder(
                    owner,
                    value as GetTemporaryTicketValue,
                    19
                )
            ) { run() }
        }

        3 -> liveData<Any?> {
            with(
                LiveDataSourceEmitter2(
                    owner,
                    value as Unit,
                    5
                )
            ) { run() }
        }

        4 -> liveData<Any?> {
            with(
                LiveDataSourceEmitter2(
                    owner,
                    value as Unit,
                    4
                )
            ) { run() }
        }

        5 -> liveData<Any?> {
            with(
                LiveDataSourceEmitter2(
                    owner,
                    value as Unit,
                    0
                )
            ) { run() }
        }

        6 -> liveData<Any?> {
            with(
                LiveDataSourceEmitter2(
                    owner,
                    value as Unit,
                    3
                )
            ) { run() }
        }

        else -> liveData<Any?> {
            with(
                LiveDataSourceEmitter2(
                    owner,
                    value as Unit,
                    1
                )
            ) { run() }
        }
    }
}
