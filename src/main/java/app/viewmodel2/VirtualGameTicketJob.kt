/*
 * A coroutine block that, by switchId, either puts the owner's virtual game picks on the bet slip
 * or refreshes one of the owner's sports, banner or account sources. invoke ignores its scope and
 * calls run, and any id above 3 fetches from bannerRepository.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue

class VirtualGameTicketJob(
    private val owner: GalveBexSource,
    private val switchId: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch form: the owner, the continuation the launch passes on, the kind. */
    constructor(owner: GalveBexSource, continuation: kotlin.coroutines.Continuation<*>?, switchId: Int) : this(owner, switchId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (switchId) {
            // Adds the Lucky Six picks, for the number of draws chosen.
            0 -> {
                // The picks become strings in their original order, and the number of draws is
                // read from the owner only when this branch runs.
                owner.betSlipRepository.addVirtualGameOnTicket(
                    AddVirtualGameOnTicketValue(
                        owner.luckySixNumbers.map { it.toString() },
                        false,
                        owner.luckySixDraws,
                        "LUCKY6",
                        2655,
                    )
                )
            }
            1 -> {
                owner.sportsUseCase.loadSports()
            }
            2 -> {
                owner.topBannerRepository.fetch()
            }
            3 -> {
                owner.accountRepository.fetch()
            }
            else -> {
                owner.bannerRepository.fetch()
            }
        }

    }
}
