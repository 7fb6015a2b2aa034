package be.evvaria.meridianbet.core.usecase.model

/** One page of tournament [tournamentId]'s top performers ([page] from 0, [pageSize] players), with its details. */
data class GetCasinoTournamentValue(val tournamentId: Int, val page: Int, val pageSize: Int)

/** The casino tournaments of status [status] (0 running, 1 upcoming, 2 finished), page [page]. */
data class GetCasinoTournamentsValue(val status: Int, val page: Int)

/** Joins tournament [tournamentId]; [status] and [selectedId] are the list and entry shown afterwards. */
data class JoinCasinoTournamentValue(val tournamentId: String, val status: Int, val selectedId: Int)
