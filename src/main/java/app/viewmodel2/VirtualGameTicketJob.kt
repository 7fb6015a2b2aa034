package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue

class VirtualGameTicketJob(
    private val owner: GalveBexSource,
    private val switchId: Int,
) {
    suspend fun run() {
        when (switchId) {
            // Adds a fixed virtual game entry with an empty selection list and constant
            // parameters.
            0 -> {
                owner.betSlipRepository.addVirtualGameOnTicket(
                    AddVirtualGameOnTicketValue(
                        emptyList(),
                        false,
                        1,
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
