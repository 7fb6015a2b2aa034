/*
 * Wraps the given string, which may be null, in Success and emits it on eventHub's balance flow,
 * suspending until the emit completes.
 */
package app.account.support

import com.google.android.gms.internal.measurement.f4_2

import resource.Success

import app.data.flows.LifetimeProfitState

class SessionEventPublisher(
    val eventHub: LifetimeProfitState
) : f4_2() {

    suspend fun publishEvent(content: String?) {
        eventHub.balance.emit(
            Success(content)
        )
    }
}
