package app.viewmodel2

import androidx.lifecycle.ViewModel

/** View model of a league's events and outrights, shared by the sport and region screens. */
class LeagueViewModel() : ViewModel() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    val refreshTrigger = androidx.lifecycle.MutableLiveData<Unit>()
    val leaguesData = androidx.lifecycle.MutableLiveData<Any?>()
    val ixdalorData = androidx.lifecycle.MutableLiveData<Any?>()
    /** The league read through [notificationRepository] (UpdateCoroutine variant 5). */
    val leagueLiveData = androidx.lifecycle.MutableLiveData<Any?>()
    val expandedOutrights = HashSet<Long>()

    // League standings (fetchStandardsByLeague): the use case is set by whoever builds the view model.
    lateinit var getStandardByLeagueUseCase: repository.GetStandardByLeagueUseCase
    val standardsLiveData = androidx.lifecycle.MutableLiveData<Any?>()
    var isStandardsLoading = false

    /** Reloads the sports and regions the league lists come from. */
    var notificationRepository: app.leagues.SportsUseCase = app.leagues.SportsUseCase()

    /** Folds the outright [id] in or out. */
    fun toggleOutright(id: Long) {
        if (!expandedOutrights.remove(id)) expandedOutrights.add(id)
    }

    // The league and its events (LiveDataBuilder case 6); set by whoever builds the view model.
    lateinit var leagueUseCase: app.viewmodel2.ApiUseCase

    // The league's outrights (standardOutrightLeagueSuspend); set by whoever builds the view model.
    lateinit var betRepository: sports.active.SportsRepository
}
