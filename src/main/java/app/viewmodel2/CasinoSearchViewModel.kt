package app.viewmodel2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.config.AppConfigHolder
import app.launch.bridge.SearchViewModelAction
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.SearchCasinoGamesResponseUI
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import configs.ConfigBundle
import domain.OddsRepository
import kotlinx.coroutines.Job
import localization.LanguageStore
import resource.CredentialNotAvailable
import resource.StoreHandle
import resource.Success
import transactions.TransactionUseCase

/**
 * The casino game search: the query the search screen asks for (text and page), the games found
 * ([gamesResult]), the last answer's categories, providers and corrected term ([searchResult]), the
 * autocompletion of the text ([autocompleteResult]) and the search mode ("v2" by name, "v3" by
 * description). The games come from the casino host's search through [searchUseCase].
 */
class CasinoSearchViewModel(
    val searchUseCase: OddsRepository,
    val liveSearchUseCase: OddsRepository,
    val addFavouriteUseCase: OddsRepository,
    val transactionUseCase: TransactionUseCase,
    val languageStore: LanguageStore,
    val searchInfoUseCase: OddsRepository,
    val configBundle: ConfigBundle,
) : ViewModel() {

    val searchQuery = MutableLiveData<GetSearchCasinoGamesValue>()

    /** The text typed last. */
    val query = MutableLiveData<String>()

    /** The running autocompletion, cancelled by the next text. */
    var searchJob: Job? = null

    /** The games of each query, as the search answered them. */
    @Suppress("UNCHECKED_CAST")
    val gamesResult: LiveData<StoreHandle> =
        searchQuery.switchMap(SearchViewModelAction(this, 2) as (GetSearchCasinoGamesValue) -> LiveData<StoreHandle>)

    /** The last search's answer (SearchCasinoGamesResponseUI): categories, providers, corrected term. */
    val searchResult = MutableLiveData<StoreHandle>()

    /** Names of games that the typed text finds. */
    val autocompleteResult = MutableLiveData<StoreHandle>()

    /** The search mode chosen: "v2" (by name) or "v3" (by description). */
    val searchMode: MutableState<String> = mutableStateOf("v2")

    /** The search kind the configuration offers. */
    val casinoSearchType: String get() = AppConfigHolder.initialConfiguration?.casinoSearchType ?: "v2"

    /** Whether the field shows the autocompletion. */
    val autocompleteEnabled: Boolean get() = true

    /** Starts in the configuration's mode ("v23" offers both and starts by name). */
    fun loadSearchOptions() {
        searchMode.value = if (casinoSearchType == "v3") "v3" else "v2"
    }

    fun selectSearchMode(mode: String) {
        searchMode.value = mode
    }

    /** A new mode searches the last query again. */
    fun onSearchModeChanged() {
        searchQuery.value?.let { searchQuery.value = it.copy() }
    }

    /** Keeps the text and looks up its autocompletion. */
    fun onSearchTextChanged(text: String) {
        SearchViewModelAction(this, 1).invoke(text)
        SearchViewModelAction(this, 0).invoke(text)
    }

    /** Searches [query] ([page]: the page asked for, none for the first). */
    fun searchByKey(query: String?, page: String?) {
        searchQuery.postValue(GetSearchCasinoGamesValue(query.orEmpty(), page?.toIntOrNull() ?: -1))
    }

    /** The names of the games [text] finds, for the autocompletion. */
    suspend fun groupQuery(text: String) {
        val found = search(GetSearchCasinoGamesValue(text, -1), keep = false).state
        autocompleteResult.postValue(StoreHandle(if (found is Success) Success((found.data as List<*>).map { (it as JalsaNoModel).name }) else found))
    }

    /** Searches the casino host's games; keeps the answer in [searchResult] and gives its games, or the refusal. */
    suspend fun search(value: GetSearchCasinoGamesValue): StoreHandle = search(value, keep = true)

    private suspend fun search(value: GetSearchCasinoGamesValue, keep: Boolean): StoreHandle {
        val handle = try {
            val answer = searchUseCase.search(value.query, maxOf(value.page, 0)) as JsonElement
            val response = answer.asJsonObject.let {
                SearchCasinoGamesResponseUI(
                    Gson().fromJson(it.get("games"), object : TypeToken<List<JalsaNoModel>>() {}.type),
                    Gson().fromJson(it.get("categories"), object : TypeToken<List<CasinoSectionsUI>>() {}.type),
                    Gson().fromJson(it.get("providers"), object : TypeToken<List<CasinoProviderUI>>() {}.type),
                    it.get("correctedSearchTerm")?.takeIf { term -> !term.isJsonNull }?.asString,
                )
            }
            if (keep) searchResult.postValue(StoreHandle(Success(response)))
            StoreHandle(Success(response.games))
        } catch (e: Exception) {
            StoreHandle(CredentialNotAvailable(e))
        }
        if (keep && handle.state !is Success) searchResult.postValue(handle)
        return handle
    }
}
