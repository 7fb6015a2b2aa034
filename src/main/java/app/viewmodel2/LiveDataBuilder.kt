/*
 * Runs the coroutine work behind many view models: each instance holds four untyped slots plus a
 * case number, and invoke casts those slots to the types its chosen branch needs. Flow-backed
 * branches take a data-source or use-case flow, wrap it in one of the mapping flows, convert it
 * with asLiveData and hand it to the LiveDataScope through emitSource. One-shot branches call a
 * use case or API and push the result into a view model's LiveData through
 * LiveDataUtils.emitEvent. The constructor used must place each value in the slot its branch
 * reads, and the receiver given to invoke must match the branch, or a cast fails at run time.
 */
package app.viewmodel2

import app.viewmodel2.MainViewModel as MainViewModel2
import app.viewmodel2.BettingViewModel as GalveBexSource
import viewmodel.SportsViewModel as StatusViewModel
import viewmodel.SportsViewModel
import app.viewmodel2.BetListViewModel as RegionsViewModel
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.ConfirmNumberValidationCodeRequest
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import be.evvaria.meridianbet.core.usecase.model.ConfirmNumberValidationCodeValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import be.evvaria.meridianbet.core.usecase.model.ValidateResetEmailValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import resource.CredentialNotAvailable as Error
import state.Event2
import resource.Success
import app.livedata.LiveDataUtils as EventLiveDataUtils
import validation.EmptyFieldError
import validation.FieldError
import validation.FieldMismatchError
import validation.InputError

/**
 * Coroutine bodies of the view models' liveData and launch blocks; caseId selects the block.
 * LiveData blocks receive a LiveDataScope, the other blocks a CoroutineScope.
 */
@Suppress("UNCHECKED_CAST")
class LiveDataBuilder(
    private val caseId: Int,
    private val holder: Any?,
    private val owner: Any?,
    private val state: Any?,
    private val argument: Any?
) : suspend (Any?) -> Unit {

    /**
     * Fills only owner and argument and leaves holder and state null, so it fits branches that
     * read no more than those two slots, such as the LiveData branches.
     */
    constructor(model: ViewModel, argument: Any?, caseId: Int) : this(caseId, null, model, null, argument)

    /**
     * The continuation is ignored; this is the same layout as the previous constructor with an
     * untyped owner.
     */
    constructor(owner: Any?, argument: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(caseId, null, owner, null, argument)

    /**
     * Keeps holder, which the one-shot branches cast to their view model, while owner and argument
     * carry that call's inputs; the continuation is ignored.
     */
    constructor(holder: Any?, owner: Any?, argument: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(caseId, holder, owner, null, argument)

    /**
     * Fixes case 9 and arranges the slots so runChangeNotificationState finds id in holder, type
     * in owner, the view model in state and target in argument.
     */
    constructor(viewModel: SettingsViewModel2, id: String, type: String, target: String, continuation: kotlin.coroutines.Continuation<*>?) :
        this(9, id, type, viewModel, target)

    /**
     * Fixes case 23: runValidateResetEmail reads newEmail from holder, repeatedEmail from argument
     * and the view model from owner.
     */
    constructor(viewModel: MainViewModel2, newEmail: Any?, repeatedEmail: Any?, continuation: kotlin.coroutines.Continuation<*>?) :
        this(23, newEmail, viewModel, null, repeatedEmail)

    /**
     * Case 29 has no branch of its own and falls to else. The view model goes into state and the
     * event into owner, as runGalveBex reads them.
     */
    constructor(viewModel: GalveBexSource, currentEvent: GalveBexUI, selectionName: String, continuation: kotlin.coroutines.Continuation<*>?) :
        this(29, null, currentEvent, viewModel, selectionName)

    /**
     * Lets an instance serve as a liveData block body by passing the LiveDataScope receiver
     * straight to invoke.
     */
    suspend fun LiveDataScope<Any?>.run() = invoke(this)

    /**
     * Cases 2, 7, 9, 10, 12, 14, 17, 20, 22 and 23 ignore the receiver, while the other numbered
     * cases cast it to LiveDataScope; any value outside 0 to 28, including 29, goes to runGalveBex
     * and needs a CoroutineScope.
     */
    override suspend fun invoke(receiver: Any?) {
        when (caseId) {
            0 -> runStandardEvent(receiver as LiveDataScope<Any?>)
            1 -> runLiveEventsBySport(receiver as LiveDataScope<Any?>)
            2 -> runStartIpification()
            3 -> runEvent(receiver as LiveDataScope<Any?>)
            4 -> runGamesByOutright(receiver as LiveDataScope<Any?>)
            5 -> runSearchGamesByMarketName(receiver as LiveDataScope<Any?>)
            6 -> runLeague(receiver as LiveDataScope<Any?>)
            7 -> runSearch()
            8 -> runSports(receiver as LiveDataScope<Any?>)
            9 -> runChangeNotificationState()
            10 -> runPhoneNumbers()
            11 -> runStatus(receiver as LiveDataScope<Any?>)
            12 -> runSelfDeactivate()
            13 -> runRegionsBySport(receiver as LiveDataScope<Any?>)
            14 -> runConfirmValidation()
            15 -> runLeagues(receiver as LiveDataScope<Any?>)
            16 -> runEventsByLeagues(receiver as LiveDataScope<Any?>)
            17 -> runAddBraraTro()
            18 -> runReportTickets(receiver as LiveDataScope<Any?>)
            19 -> runTemporaryTicket(receiver as LiveDataScope<Any?>)
            20 -> runUpdateUnico()
            21 -> runGetMyAccount(receiver as LiveDataScope<Any?>)
            22 -> runSmsActivation()
            23 -> runValidateResetEmail()
            24 -> runKenoOtherGames(receiver as LiveDataScope<Any?>)
            25 -> runVirtualEvents(receiver as LiveDataScope<Any?>)
            26 -> runSelections(receiver as LiveDataScope<Any?>)
            27 -> runNextEvent(receiver as LiveDataScope<Any?>)
            28 -> runEventsByIds(receiver as LiveDataScope<Any?>)
            else -> runGalveBex(receiver as CoroutineScope)
        }
    }

    private suspend fun runStandardEvent(scope: LiveDataScope<Any?>) {
        val out = owner as HomeViewModel2
        val value = argument as GetStandardEventValue
        // Reads from the repository's data source directly, not through a use-case method; flowOn
        // moves the upstream collection onto the IO dispatcher.
        val source = out.standardEventUseCase.repository.dataSource.getStandardEvent(value)
            .flowOn(Dispatchers.IO)
        // emitSource drops any source this scope emitted earlier, so running the block again
        // replaces the old stream instead of adding to it.
        scope.emitSource(MappedFlow(source, 24).asLiveData<Any?>())
    }

    private suspend fun runLiveEventsBySport(scope: LiveDataScope<Any?>) {
        val out = owner as HomeViewModel2
        val value = argument as GetLiveEventsBySportValue
        val source = out.liveEventsBySportUseCase.repository.dataSource.getLiveEventsBySport(value.sportId)
            .flowOn(Dispatchers.IO)
        scope.emitSource(MappedFlow(source, 26).asLiveData<Any?>())
    }

    private suspend fun runStartIpification() {
        val out = holder as CashOutViewModel2
        val localData = out.ipificationLiveData
        val e2 = StartIpificationValue(owner as androidx.fragment.app.FragmentActivity, argument as String)
        val e3 = out.ipificationUseCase.startIpification(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
    }

    private suspend fun runEvent(scope: LiveDataScope<Any?>) {
        val out = owner as EventDetailsViewModel
        val eventId = argument as Long
        // No flowOn here, so the upstream runs in the context that asLiveData collects in.
        val source = out.eventUseCase.repository.dataSource.observeEvent(eventId)
        scope.emitSource(MappedFlow(source, 29).asLiveData<Any?>())
    }

    private suspend fun runGamesByOutright(scope: LiveDataScope<Any?>) {
        val out = owner as EventDetailsViewModel
        val value = argument as GetGamesByOutrightValue
        val source = out.gamesByOutrightUseCase.repository.dataSource.getGamesByOutright(value)
            .flowOn(Dispatchers.IO)
        scope.emitSource(ResultMappingFlow(source, 2).asLiveData<Any?>())
    }

    private suspend fun runSearchGamesByMarketName(scope: LiveDataScope<Any?>) {
        val out = owner as EventDetailsViewModel
        val value = argument as SearchGamesByMarketNameValue
        val source = out.searchGamesUseCase.repository.dataSource
            .searchGamesByMarketName(value.eventId, value.query)
            .flowOn(Dispatchers.IO)
        scope.emitSource(ResultMappingFlow(source, 3).asLiveData<Any?>())
    }

    private suspend fun runLeague(scope: LiveDataScope<Any?>) {
        val out = owner as LeagueViewModel
        val value = argument as GetLeagueValue
        // Goes through the use case's own getLeague, not the data source, and adds no dispatcher
        // switch.
        val source = out.leagueUseCase.getLeague(value)
        scope.emitSource(ResultMappingFlow(source, 10).asLiveData<Any?>())
    }

    private suspend fun runSearch() {
        val query = holder as String
        val out = owner as LeftMenuViewModel
        val selectedId = argument as Long?
        val localData = out.searchLiveData
        // Waits 700 ms first; if the job is cancelled during the wait, the block ends before
        // anything is posted.
        delay(700)
        // Queries shorter than three characters only reset the result
        if (query.length < 3) {
            // For example, "ab" posts an empty SearchUI and stops without calling the use case.
            localData.postValue(Event2(Success(SearchUI())))
            return
        }
        // An interim Success with null data is posted before the search call suspends.
        localData.postValue(Event2(Success(null, true)))
        // The query fills both text fields, and the view model's onSearchSidebarResult is passed
        // in as the callback.
        val e2 = SearchSidebarValue(query, selectedId, query, out::onSearchSidebarResult)
        val e3 = out.searchSidebarUseCase.searchSidebar(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
    }

    private suspend fun runSports(scope: LiveDataScope<Any?>) {
        val out = owner as SportsViewModel
        val source = out.sportsUseCase.repository.dataSource.observeSports()
            .flowOn(Dispatchers.IO)
        scope.emitSource(ResultMappingFlow(source, 18).asLiveData<Any?>())
    }

    private suspend fun runChangeNotificationState() {
        val out = state as SettingsViewModel2
        // The state is always the literal "SEEN", and the result of the call is discarded, so
        // nothing is posted to a LiveData.
        val e2 = ChangeNotificationStateValue(
            holder as String, owner as String, "SEEN", argument as String, false, null
        )
        out.notificationUseCase.changeNotificationState(e2)
    }

    private suspend fun runPhoneNumbers() {
        val out = holder as PaymentViewModel3
        val localData = out.phoneNumbersLiveData
        val e2 = GetPaymentPhoneNumbersValue(owner as String, argument as String)
        val e3 = out.paymentUseCase.getPaymentPhoneNumbers(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
    }

    private suspend fun runStatus(scope: LiveDataScope<Any?>) {
        val out = owner as StatusViewModel
        val source = out.statusUseCase.repository.updates
        // Observes the repository's updates property directly, without a dispatcher switch.
        scope.emitSource(ResponseMappingFlow(source, 2).asLiveData<Any?>())
    }

    private suspend fun runSelfDeactivate() {
        // Takes no receiver; the view model comes from holder, the month list from owner and the
        // string from argument.
        val out = holder as BetListViewModel2
        val months = owner as List<String>
        val delayNeeded = argument as String
        val localData = out.selfDeactivateLiveData
        val e2 = SelfDeactivateValue(months, delayNeeded)
        val e3 = out.accountUseCase.selfDeactivate(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
    }

    private suspend fun runRegionsBySport(scope: LiveDataScope<Any?>) {
        val out = owner as RegionsViewModel
        val value = argument as GetRegionsBySportValue
        val source = out.regionsUseCase.repository.dataSource.getRegionsBySport(value)
        scope.emitSource(ResponseMappingFlow(source, 3).asLiveData<Any?>())
    }

    private suspend fun runConfirmValidation() {
        val out = holder as LeftMenuViewModel2
        val localData = out.confirmCodeLiveData
        val e2 = ConfirmNumberValidationCodeValue(owner as String, argument as String)
        // The value object only supplies phone and code, which are copied into the request sent
        // straight to the API, skipping the use case.
        val x = ConfirmNumberValidationCodeRequest(e2.phone, e2.code)
        val e5 = out.accountUseCase.accountRepository.api.confirmNumberValidationCode(x)
        EventLiveDataUtils.emitEvent(e5, localData)
    }

    private suspend fun runLeagues(scope: LiveDataScope<Any?>) {
        val out = owner as LeaguesViewModel
        val value = argument as GetLeaguesValue
        val source = out.leaguesUseCase.repository.dataSource.getLeagues(value.leagueIds)
            .flowOn(Dispatchers.IO)
        scope.emitSource(ResponseMappingFlow(source, 9).asLiveData<Any?>())
    }

    private suspend fun runEventsByLeagues(scope: LiveDataScope<Any?>) {
        val out = owner as LeaguesViewModel
        val value = argument as ListenEventsByLeaguesValue
        val source = out.eventsUseCase.repository.dataSource
            .listenEventsByLeagues(value.sportId, value.leagues)
        scope.emitSource(ResponseMappingFlow(source, 10).asLiveData<Any?>())
    }

    private suspend fun runAddBraraTro() {
        val out = holder as TicketViewModel
        val selectionIds = owner as List<Long>
        val localData = out.braraTroLiveData
        val e2 = AddBraraTroToTicketValue(selectionIds, argument as String)
        val e3 = out.braraTroUseCase.addBraraTroToTicket(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
    }

    private suspend fun runReportTickets(scope: LiveDataScope<Any?>) {
        val out = owner as TicketViewModel
        val model = argument as GetReportTicketsModel
        val dataSource = out.reportTicketsUseCase.repository.dataSource
        // Type 0 and any unlisted type, for example 1, load by status, while types 3 and 4 ignore
        // status and use their own queries.
        val source = when (model.type) {
            0 -> dataSource.getReportTickets(model.status).flowOn(Dispatchers.IO)
            3 -> dataSource.getType3ReportTickets().flowOn(Dispatchers.IO)
            4 -> dataSource.getType4ReportTickets().flowOn(Dispatchers.IO)
            else -> dataSource.getReportTickets(model.status).flowOn(Dispatchers.IO)
        }
        scope.emitSource(ResponseMappingFlow(source, 14).asLiveData<Any?>())
    }

    private suspend fun runTemporaryTicket(scope: LiveDataScope<Any?>) {
        val out = owner as TicketViewModel
        val value = argument as GetTemporaryTicketValue
        val dataSource = out.temporaryTicketUseCase.repository.dataSource
        // The flag decides whether id is looked up as a temporary code or as a ticket id.
        val source = if (value.getByTemporaryCode) {
            dataSource.getTicketByTemporaryCode(value.id).flowOn(Dispatchers.IO)
        } else {
            dataSource.getTicketById(value.id).flowOn(Dispatchers.IO)
        }
        scope.emitSource(ResponseMappingFlow(source, 15).asLiveData<Any?>())
    }

    private suspend fun runUpdateUnico() {
        val out0 = holder as ActionsViewModel2
        val localData = out0.unicoLiveData
        val e2 = UpdateUnicoRequest(owner as String, argument as String)
        val e3 = out0.accountUseCase.updateUnico(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
        // The user reload runs after the result is emitted, whatever that result is.
        out0.userUseCase.reload()
    }

    private suspend fun runGetMyAccount(scope: LiveDataScope<Any?>) {
        val out = owner as MainViewModel2
        val value = argument as GetMyAccountValue
        val source = out.myAccountUseCase.getMyAccount(value)
        scope.emitSource(ResponseMappingFlow(source, 23).asLiveData<Any?>())
    }

    private suspend fun runSmsActivation() {
        val out = holder as MainViewModel2
        val localData = out.smsActivationLiveData
        val e2 = SmsActivationRequest(owner as String, argument as String, null)
        val e3 = out.smsActivationUseCase.activateSms(e2)
        EventLiveDataUtils.emitEvent(e3, localData)
    }

    private suspend fun runValidateResetEmail() {
        val out = owner as MainViewModel2
        val localData = out.resetEmailLiveData
        // Validation runs in three stages, and each stage runs only when the previous one found no
        // error, so at most one stage's errors are reported.
        val value = ValidateResetEmailValue(holder, argument)
        val errorsList = ArrayList<FieldError>()
        val required = EmptyFieldError
        if (value.newEmail == null) {
            errorsList.add(FieldError("NEW_EMAIL", required))
        }
        if (value.repeatedEmail == null) {
            errorsList.add(FieldError("REPEAT_NEW_EMAIL", required))
        }
        // Stage one: a null in either field gives an EmptyFieldError for that field, and both null
        // gives two errors.
        val e2 = if (errorsList.isNotEmpty()) {
            Error(InputError(errorsList))
        } else {
            // Stage two runs with both fields non-null and flags any field whose text is empty.
            if (value.newEmail.toString().length == 0) {
                errorsList.add(FieldError("NEW_EMAIL", required))
            }
            if (value.repeatedEmail.toString().length == 0) {
                errorsList.add(FieldError("REPEAT_NEW_EMAIL", required))
            }
            if (errorsList.isNotEmpty()) {
                Error(InputError(errorsList))
            } else {
                if (value.newEmail != value.repeatedEmail) {
                    val mismatch = FieldMismatchError
                    errorsList.add(FieldError("NEW_EMAIL", mismatch))
                    errorsList.add(FieldError("REPEAT_NEW_EMAIL", mismatch))
                }
                if (errorsList.isNotEmpty()) {
                    Error(InputError(errorsList))
                } else {
                    Success(Unit)
                }
            }
        }
        // Posts the outcome through the same emitEvent helper that the use-case branches use, so
        // the LiveData gets success and input errors the same way.
        EventLiveDataUtils.emitEvent(e2, localData)
    }

    private suspend fun runKenoOtherGames(scope: LiveDataScope<Any?>) {
        val out = owner as GalveBexSource
        val value = argument as GetKenoOtherGamesValue
        val source = out.kenoOtherGamesUseCase.repository.dataSource
            .getKenoOtherGames(value.currentEventId, value.nonOtherTemplateIds)
            .flowOn(Dispatchers.IO)
        scope.emitSource(ResponseMappingFlow(source, 28).asLiveData<Any?>())
    }

    private suspend fun runVirtualEvents(scope: LiveDataScope<Any?>) {
        val out = owner as GalveBexSource
        val source = out.virtualEventsUseCase.repository.dataSource.getVirtualEvents()
        // These four branches on the same view model wrap their sources in JalsaNoResultFlow and
        // add no dispatcher switch.
        scope.emitSource(JalsaNoResultFlow(source, 1).asLiveData<Any?>())
    }

    private suspend fun runSelections(scope: LiveDataScope<Any?>) {
        val out = owner as GalveBexSource
        val value = argument as GetSelectionsByEventIdValue
        val source = out.selectionsUseCase.repository.dataSource.getSelectionsByEventId(value)
        scope.emitSource(JalsaNoResultFlow(source, 3).asLiveData<Any?>())
    }

    private suspend fun runNextEvent(scope: LiveDataScope<Any?>) {
        val out = owner as GalveBexSource
        val value = argument as GetNextEventValue
        val source = out.nextEventUseCase.repository.dataSource.getNextEvent(value)
        scope.emitSource(JalsaNoResultFlow(source, 4).asLiveData<Any?>())
    }

    private suspend fun runEventsByIds(scope: LiveDataScope<Any?>) {
        val out = owner as GalveBexSource
        val ids = argument as List<Long>
        val source = out.eventsUseCase.getEventsByIds(ids)
        scope.emitSource(JalsaNoResultFlow(source, 5).asLiveData<Any?>())
    }

    private suspend fun runGalveBex(scope: CoroutineScope) {
        val out = state as GalveBexSource
        val currentEvent = owner as GalveBexUI
        val selectionName = argument as String
        // The async result is awaited at once, so this runs in sequence, and an exception from
        // selectGalveBexEvent reaches the caller.
        val response = scope.async { out.selectGalveBexEvent(currentEvent, selectionName) }.await()
        // A response that is not Success posts nothing and starts no reload.
        if (response is Success<*>) {
            val eventId = response.data as Long?
            if (eventId != null) {
                out.racingEventIdLiveData.postValue(eventId)
            }
            // The reload is launched in the view model's own scope and not awaited, so invoke
            // returns before it finishes and it is not cancelled with this block's scope.
            out.viewModelScope.launch(Dispatchers.IO) {
                out.reloadGalveBex()
            }
        }
    }
}
