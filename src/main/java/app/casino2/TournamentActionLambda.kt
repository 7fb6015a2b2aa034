/*
 * Packs one of three tournament actions into a suspend function of a CoroutineScope; the
 * constructor used fixes a kind code of 0, 1 or 2 and places its view model and extra argument
 * into the target and payload slots, which invoke casts back. Kind 0 waits 250 ms and then applies
 * a resized sub-tournament, kind 1 fetches tournaments into live data, and kind 2 joins a
 * tournament, posts the result, refetches and reselects. No branch uses the scope argument.
 */
package app.casino2

import app.settings.getJoinSubTournamentIncreaseSize
import app.settings.originalSizeFor

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue

import resource.Success

import ib.TournamentPromotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import t2.postResult

import app.viewmodel2.CasinoTopPerformersViewModel
import app.viewmodel2.TournamentsViewModel

/**
 * The meaning of target, payload, firstValue and secondValue depends on kind, so the constructor
 * is private and only the three public constructors can pair a kind with matching slot types.
 */
class TournamentActionLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val firstValue: Int,
    private val secondValue: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(firstValue: Int, secondValue: Int, promotion: TournamentPromotion, tournamentsViewModel: TournamentsViewModel) :
        this(0, tournamentsViewModel, promotion, firstValue, secondValue)

    /**
     * Kind 1 leaves target null and keeps its view model in payload.
     */
    constructor(firstValue: Int, secondValue: Int, casinoTopPerformersViewModel: CasinoTopPerformersViewModel) :
        this(1, null, casinoTopPerformersViewModel, firstValue, secondValue)

    constructor(casinoTopPerformersViewModel: CasinoTopPerformersViewModel, tournamentId: String, firstValue: Int, secondValue: Int) :
        this(2, casinoTopPerformersViewModel, tournamentId, firstValue, secondValue)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val tournament = payload as TournamentPromotion
                delay(250L)
                val tournamentsViewModel = target as TournamentsViewModel
                val promoID = tournament.promoID
                // If the increase for this promoID is 2, the multiplier is 3 and the applied size
                // is three times originalSizeFor's value.
                val percentage = getJoinSubTournamentIncreaseSize(promoID) + 1
                tournamentsViewModel.applySubTournamentSize(
                    firstValue,
                    promoID,
                    secondValue,
                    originalSizeFor(tournament.sizeType) * percentage
                )
            }
            1 -> {
                val casinoTopPerformersViewModel = payload as CasinoTopPerformersViewModel
                val tournament = casinoTopPerformersViewModel.tournamentsLiveData
                val value = casinoTopPerformersViewModel.getCasinoTournaments.fetch(
                    GetCasinoTournamentsValue(firstValue, secondValue)
                )
                postResult(value, tournament)
            }
            else -> {
                val casinoTopPerformersViewModel = target as CasinoTopPerformersViewModel
                val joinValue = casinoTopPerformersViewModel.joinCasinoTournament.join(
                    JoinCasinoTournamentValue(payload as String, firstValue, secondValue)
                )
                // The join result is posted before the refetch, so it reaches joinResult whatever
                // the refetch returns.
                postResult(joinValue, casinoTopPerformersViewModel.joinResult)
                // The category id comes from CasinoTopPerformersViewModel, and firstValue fills
                // the second argument.
                val value = casinoTopPerformersViewModel.getCasinoTournaments.fetch(
                    GetCasinoTournamentsValue(CasinoTopPerformersViewModel.currentCategoryId(), firstValue)
                )
                // Any result other than Success leaves both the tournament list and the selection
                // untouched.
                if (value is Success) {
                    @Suppress("UNCHECKED_CAST")
                    val tournaments = value.data as List<CasinoTournamentsUI>? ?: emptyList()
                    casinoTopPerformersViewModel.tournaments = tournaments
                    // The first tournament whose id equals secondValue is selected; if none
                    // matches, the previous selection stays.
                    val selected = tournaments.firstOrNull { it.id == secondValue }
                    if (selected != null) {
                        casinoTopPerformersViewModel.selectedTournament.setValue(selected)
                    }
                }
            }
        }
    }

}
