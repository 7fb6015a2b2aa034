package domain

/** A repository the report filter view model loads tickets and bets through; the DI builds it from a source and a kind. */
open class OddsRepository @JvmOverloads constructor(@JvmField val source: Any? = null, @JvmField val kind: Int = 0) : usecase.AddFavouriteUseCase, store.LocalStore {

    /** The values handed on by [emit], for the collectors of this repository. */
    val values = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(replay = 1)

    suspend fun emit(value: Any?) = values.emit(value)

    /** Hands [value] on to the collectors, as [emit]. */
    suspend fun execute(value: Any?) = emit(value)

    /** Hands the bunker status change of a selection on to the collectors. */
    suspend fun updateBunkerStatus(value: be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue) = emit(value)

    /**
     * Loads the report of [request] (the report type is this repository's kind) through the API held
     * in [source]: the account transactions (kind 20) and casino transfers (kind 21) as their rows,
     * another report as it came. A refusal carries the server's reason.
     */
    suspend fun fetch(request: Map<String, Any?>): resource.Resource<Any?> =
        deposit.DepositRepository.request {
            val report = (source as api.MainApi).getReport(kind, request)
            when (kind) {
                20 -> com.google.gson.Gson().fromJson<List<be.evvaria.meridianbet.core.modelui.AccountTransferUI>>(report,
                    object : com.google.gson.reflect.TypeToken<List<be.evvaria.meridianbet.core.modelui.AccountTransferUI>>() {}.type)
                21 -> com.google.gson.Gson().fromJson<List<be.evvaria.meridianbet.core.modelui.CasinoTransferUI>>(report,
                    object : com.google.gson.reflect.TypeToken<List<be.evvaria.meridianbet.core.modelui.CasinoTransferUI>>() {}.type)
                else -> report
            }
        }

    /** Loads the report of the ticket in [request] (history, temporary or scanned ticket) through the API held in [source], else the app's API. */
    suspend fun fetchTicketReportById(request: be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel): resource.Resource<com.google.gson.JsonElement> =
        try {
            resource.Success((source as? api.MainApi ?: app.di.AppComponent.mainApi()).getTicketReport(request.ticketId, request.shouldFetchTicketFromNetwork, request.shouldFetchFinancialTicketsFromNetwork, request.shouldFetchClientReport))
        } catch (e: Exception) {
            resource.CredentialNotAvailable(e)
        }

    /** The casino games kept on the device, when this repository was built over them. */
    private val casino: CasinoGamesStore? get() = source as? CasinoGamesStore

    /** The server API, for the calls that go to the network. */
    private val api: api.MainApi get() = source as? api.MainApi ?: throw IllegalStateException("repository kind $kind has no API")

    /** The games of section [id]: from the device when kept there, else loaded from the server. */
    override suspend fun getGames(id: Int, limit: Int, offset: Int): List<Any> =
        casino?.loadPages(id)?.filterNotNull()?.drop(offset)?.take(limit) ?: api.getCasinoGames(id, offset, limit, 0)

    /** Reloads the casino games (device list or the server's casino navigation). */
    override suspend fun refreshAll(): resource.Resource<Any?> =
        try { resource.Success(casino?.getAllCasinoGames() ?: api.getCasinoNavigation()) } catch (e: Exception) { resource.CredentialNotAvailable(e) }

    /** The content of casino page (tab) [id]. */
    override suspend fun getTab(id: Int): Any? = casino?.loadPages(id) ?: api.getCasinoPage(id.toLong())

    /** The casino games matching [query] from [offset] on. */
    override suspend fun search(query: String, offset: Int): Any? {
        val local = casino
        if (local != null) return local.getAllCasinoGames().filter { it.toString().contains(query, ignoreCase = true) }.drop(offset)
        return api.searchCasinoGames(query)
    }

    /** The casino's game providers, as the server lists them. */
    override suspend fun refreshProviders(): List<Any?> = api.getCasinoProviders()

    /** Hands nothing on: the collectors learn that the favourites changed. */
    suspend fun execute() = emit(null)

    /** Marks game [gameId] as favourite ([isFav] 1) or not, and hands the answer on. */
    override suspend fun updateFavourite(isFav: Int, gameId: Int) {
        emit(api.setGameFavourite(be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue(kind.toLong(), isFav == 1, gameId.toLong())))
    }

    /** Launches [game] for real money and hands the launch answer on. */
    override suspend fun launchGame(game: be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue) {
        emit(api.launchCasinoGame(game))
    }

    /** Launches [value] and gives the launch answer (or the refusal) as a resource. */
    override suspend fun launch(value: be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue): resource.Resource<Any?> =
        try { resource.Success(api.launchCasinoGame(value)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }

    /** Launches [game] in demo mode and hands the launch answer on. */
    override suspend fun launchDemoGame(game: be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue) {
        emit(api.launchDemoCasinoGame(game))
    }

    override suspend fun fetch(url: String): resource.Resource<be.evvaria.meridianbet.core.modelui.EpicJackpotUI> =
        try {
            emit(api.getEpicJackpot(url))
            resource.Success(be.evvaria.meridianbet.core.modelui.EpicJackpotUI())
        } catch (e: Exception) {
            resource.CredentialNotAvailable(e)
        }

    override suspend fun setJackpotChannel(value: be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue) = emit(value.jackpots)

    override suspend fun updateJackpotChannel(value: be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue) = emit(value.update)

    /** The kept casino list of [key] (a page id; any other key gives the full list), loaded when first observed. */
    override fun observe(key: Any): androidx.lifecycle.LiveData<Any> = androidx.lifecycle.liveData {
        val local = casino
        emit(
            when {
                local != null && key is Int -> local.loadPages(key)
                local != null -> local.getAllCasinoGames()
                key is Int -> getTab(key) ?: emptyList<Any>()
                else -> refreshAll()
            }
        )
    }

    override suspend fun addFavourite(value: be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue) =
        usecase.CasinoFavourites.set(api, value.gameId, true)

    override fun getFavouriteGames(value: be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow { usecase.CasinoFavourites.flow.collect { emit(resource.Success(it.take(value.limit))) } }

    override fun observe(value: be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue): kotlinx.coroutines.flow.Flow<Any?> = getFavouriteGames(value)
}
