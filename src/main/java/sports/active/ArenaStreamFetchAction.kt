/*
 * Runs one GameUseCase action chosen by caseIndex: 0 fetches and saves arena stream events, then
 * loads arena events and returns Unit; any other value refreshes the account.
 */
package sports.active

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveArenaStreamEventsValue

class ArenaStreamFetchAction(private val caseIndex: Int, private val owner: GameUseCase) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            FetchAndSaveArenaStreamEventsValue()
            owner.arenaEventStore.fetchAndSaveArenaStreamEvents()
            owner.loadArenaEvents()
            Unit
        }

        else -> owner.accountRepository.refresh()
    }
}
