/*
 * Holds report results and two refresh triggers; each trigger value makes switchMap build a new
 * source with ReportsSwitchMapper, index 0 for ticket reports, 1 for games.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.leagues.LeagueNameLoader
import account.BalanceUseCase
import localization.LanguageStore

class ReportsViewModel(
    val reportRepository: LeagueNameLoader,
    val fetchTicketReportUseCase: LanguageStore,
    val fetchBetsUseCase: LanguageStore,
    val fetchGamesUseCase: LanguageStore,
    val fetchSettingsUseCase: BalanceUseCase
) : ViewModel() {

    val ticketReportResult = MutableLiveData<Any>()
    val betsResult = MutableLiveData<Any>()

    val _refreshTicketReport: MutableLiveData<Unit> = MutableLiveData()

    /**
     * The mapped source runs only while observed, and each new trigger drops the previous one.
     */
    val ticketReportLive = Transformations.switchMap(_refreshTicketReport, ReportsSwitchMapper(this, 0))

    /**
     * postValue works off the main thread; quick repeated posts may merge into one refresh.
     */
    fun refresh() = _refreshTicketReport.postValue(Unit)

    val _refreshGames: MutableLiveData<Unit> = MutableLiveData()

    val gamesLive = Transformations.switchMap(_refreshGames, ReportsSwitchMapper(this, 1))
}
