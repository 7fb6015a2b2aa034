/*
 * Dispatches one refresh on PaymentViewModel2, chosen by caseIndex. Cases 0 and 3 bind the fetched
 * result into profileResult or paymentResult through binder. Cases 1, 2, 4 and 5 call their
 * repository and discard its outcome, and every other index syncs logRepository.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import livedata.binder

class RefreshActionsCoroutine(
    private val caseIndex: Int,
    private val owner: PaymentViewModel2
) {
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val result = owner.profileRepository.fetch()
                binder(result, owner.profileResult)
            }

            1 -> owner.betRepository.refresh(Unit)
            2 -> owner.sessionRepository.fetch()
            3 -> {
                val result = owner.paymentRepository.source.api.load()
                binder(result, owner.paymentResult)
            }

            4 -> owner.cardRepository.reload()
            5 -> owner.walletRepository.fetch()
            else -> owner.logRepository.sync()
        }
    }
}
