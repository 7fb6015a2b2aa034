package remote

import api.TournamentApi
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue
import resource.Resource

/** Remote source of tournaments: the tournament host's calls, each answered as a [Resource] (a refusal carries the server's reason). */
class TournamentRemoteSource(@JvmField val api: TournamentApi, @JvmField val retrofit: retrofit2.Retrofit) {

    /** The tournaments of a status, one page. */
    suspend fun fetch(value: GetCasinoTournamentsValue): Resource<Any?> =
        deposit.DepositRepository.request { api.getTournaments(value.status, value.page) }

    /** Joins a tournament. */
    suspend fun join(value: JoinCasinoTournamentValue): Resource<Any?> =
        deposit.DepositRepository.request { api.join(value.tournamentId) }

    /** One tournament with a page of its top performers. */
    suspend fun load(value: GetCasinoTournamentValue): Resource<Any?> =
        deposit.DepositRepository.request { api.getTournament(value.tournamentId, value.page, value.pageSize) }
}
