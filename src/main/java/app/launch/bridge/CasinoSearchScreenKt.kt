/*
 * Builds the casino search screen in Compose. CasinoSearchScreen gathers state from several view
 * models, starts their loads through effects and hands everything to SearchCasinoContent, which
 * lays out the header, then either the search box or the filter panel, then results and the
 * recently played list. SearchCasinoContent keeps screen-local state (query text, focus, filter
 * selections, panel flag) in remembered state, and reads results from observed StoreHandle states,
 * unwrapping them only when their state is Success. Submitting a query, from the search bar or the
 * correction row, goes through onSearchSubmit, which updates that local state, notifies the caller
 * and the favorites view model, then launches the keyed search.
 */
@file:JvmName("CasinoSearchScreenKt")

package app.launch.bridge

import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.casino.ui2.GameActions
import app.casino.ui2.RecentGamesList
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.SearchCasinoGamesResponseUI
import com.bumptech.glide.f_2
import components.GamesPlaceholderGrid
import components.LoadMoreButton
import app.config.AppConfigHolder as AppConfig
import headers.SectionTitle
import app.i18n.Translator
import java.util.Locale
import keyboard.rememberKeyboardState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import placeholders.placeholderGames
import resource.StoreHandle
import resource.Success
import theme.LocalAppColors
import app.viewmodel2.CasinoSearchViewModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.FilterViewModel

/**
 * The last three parameters default to Hilt-provided view models, so callers may pass only the
 * first five; gamesList is read only to work out hasSearched.
 */
@Composable
fun CasinoSearchScreen(
    activity: CasinoActivity,
    gameActions: GameActions,
    onSearch: (Any) -> Unit,
    viewModel: CasinoViewModel2,
    gamesList: State<StoreHandle?>,
    casinoViewModel: CasinoViewModel = hiltViewModel(),
    filterViewModel: FilterViewModel = hiltViewModel(),
    searchViewModel: CasinoSearchViewModel = hiltViewModel()
) {
    // True only for a Success state with non-null data; a null handle, any other state or Success
    // with null data gives false.
    val hasSearched = gamesList.value?.state is Success<*> &&
        (gamesList.value?.state as Success<*>).data != null
    val scrollState = rememberScrollState()
    val gamesLst = casinoViewModel.recentlyPlayed.value
    // observeAsState turns each LiveData into Compose State, so every new value recomposes this
    // screen; the state holds null until the LiveData has a value.
    val searchState = searchViewModel.gamesResult.observeAsState()
    val suggestions = searchViewModel.searchResult.observeAsState()
    val filterList = filterViewModel.filters.value
    val autocomplete = searchViewModel.autocompleteResult.observeAsState()

    // Keyed on hasSearched, so it runs on first composition and again on each flip of that flag,
    // reloading recently played games.
    LaunchedEffect(hasSearched) {
        casinoViewModel.loadRecentlyPlayed()
    }

    // Keyed on Unit, so these loads run once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        casinoViewModel.loadSuggestedGames()
        searchViewModel.loadSearchOptions()
        filterViewModel.loadFilters()
    }

    // Relaunches whenever the search mode value changes, including once on first composition.
    LaunchedEffect(searchViewModel.searchMode.value) {
        searchViewModel.onSearchModeChanged()
    }

    // onDispose runs when the screen leaves composition, handing the activity to the casino view
    // model.
    DisposableEffect(Unit) {
        onDispose {
            casinoViewModel.onSearchClosed(activity)
        }
    }

    // Runs on every composition of this screen, not only once.
    viewModel.loadFavorites()

    // Arguments are positional: hasSearched lands in the managingFavorites parameter and
    // filterList in providers, so reordering either parameter list silently changes meaning.
    SearchCasinoContent(
        activity,
        gameActions,
        onSearch,
        scrollState,
        gamesLst,
        searchState,
        suggestions,
        searchViewModel::onSearchTextChanged,
        searchViewModel::searchByKey,
        viewModel,
        hasSearched,
        filterList,
        autocomplete
    )
}

@Composable
fun SearchCasinoContent(
    activity: CasinoActivity,
    gameActions: GameActions,
    onSearch: (Any) -> Unit,
    scrollState: ScrollState,
    gamesList: List<*>,
    searchState: State<StoreHandle?>,
    suggestions: State<StoreHandle?>,
    onSearchField: (String) -> Unit,
    onSearchKey: (String?, String?) -> Unit,
    favoritesViewModel: CasinoViewModel2,
    managingFavorites: Boolean,
    providers: List<*>,
    autocomplete: State<StoreHandle?>,
    gamesViewModel: CasinoViewModel = hiltViewModel(),
    searchViewModel: CasinoSearchViewModel = hiltViewModel()
) {
    // Resolves string resource ids through the activity, so child composables get text without
    // their own Context.
    val getString: (Int) -> String = { id -> activity.getString(id) }
    val isLoadingmodel = favoritesViewModel.isLoading.value
    Log.e("LOADING", "SEARCH LOADING - $isLoadingmodel")
    // onSearchSubmit resets this to -1; nothing else in this file reads it.
    val category = remember { mutableStateOf(-1) }
    val searchText = remember { mutableStateOf("") }
    val showFilters = remember { mutableStateOf(false) }
    val isSearching = remember { mutableStateOf(false) }
    val isSearchFocused = remember { mutableStateOf(false) }
    // A plain var rebuilt on every composition; it stays empty unless the suggested games state is
    // Success with non-null data.
    var suggestedGames: List<*> = emptyList<Any>()
    val casinoSearchType = searchViewModel.casinoSearchType
    // The corrected-term row can show only for these two search types.
    val useIndividualSearchField = casinoSearchType == "v3" || casinoSearchType == "v23"

    // Snapshot lists, so each add, remove or clear recomposes readers and invalidates the
    // filteredGames derived state.
    val selectedProviders = remember { mutableStateListOf<Any>() }
    val selectedCategories = remember { mutableStateListOf<Any>() }

    // rememberUpdatedState keeps one State object across compositions but writes the new value
    // each time; the result is null unless suggestions is Success with data.
    val searchResponse = rememberUpdatedState(
        if (suggestions.value?.state is Success<*>) {
            (suggestions.value?.state as Success<*>).data as SearchCasinoGamesResponseUI?
        } else {
            null
        }
    )
    // Gives null when Success carries null data and an empty list when the state is not Success.
    val categories = rememberUpdatedState(
        if (suggestions.value?.state is Success<*>) {
            ((suggestions.value?.state as Success<*>).data as SearchCasinoGamesResponseUI?)?.categories
        } else {
            emptyList()
        }
    )
    // Null and empty mean different things below: null (Success without data) skips both the
    // correction row and the no-results message, while an empty list with a query shows
    // NoSearchResults.
    val gamesState = rememberUpdatedState(
        if (searchState.value?.state is Success<*>) {
            (searchState.value?.state as Success<*>).data as List<*>?
        } else {
            emptyList<Any>()
        }
    )
    val providersList = rememberUpdatedState(
        if (suggestions.value?.state is Success<*>) {
            ((suggestions.value?.state as Success<*>).data as SearchCasinoGamesResponseUI?)?.providers
        } else {
            emptyList()
        }
    )

    // Remembers the view model's suggestedGames holder from the first composition; the check below
    // unwraps it only on Success.
    val suggestedGamesData = remember { mutableStateOf(gamesViewModel.suggestedGames) }
    if (suggestedGamesData.value.value?.state is Success<*>) {
        val data = (suggestedGamesData.value.value?.state as Success<*>).data as List<*>?
        suggestedGames = data ?: emptyList<Any>()
    }

    // Games from the last search, narrowed down by the selected categories and providers.
    val filteredGames = remember {
        derivedStateOf {
            // Reading gamesState.value here makes the derived state track the latest results as
            // well as the two selection lists.
            val games = gamesState.value
            if (selectedCategories.isEmpty() && selectedProviders.isEmpty()) {
                games
            } else {
                // A game is kept when its category (section) or its provider is among the selected
                // ones, so the selections act as a union, not an intersection.
                games?.filter { game ->
                    val found = game as be.evvaria.meridianbet.core.room.model.JalsaNoModel
                    // Example: with section 5 and provider 9 selected, a game in section 5 from
                    // provider 2 and a game in section 7 from provider 9 are both kept.
                    selectedCategories.any { (it as be.evvaria.meridianbet.core.modelui.CasinoSectionsUI).sectionId == found.sectionId } ||
                        selectedProviders.any { (it as be.evvaria.meridianbet.core.modelui.CasinoProviderUI).id == found.casinoProviderId }
                }
            }
        }
    }

    // A var because the search box below empties it when autocomplete is off.
    var hints: List<*> = if (autocomplete.value?.state is Success<*>) {
        ((autocomplete.value?.state as Success<*>).data as List<*>?) ?: emptyList<Any>()
    } else {
        emptyList<Any>()
    }

    val keyboardShown = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardState = rememberKeyboardState()
    val showHints = remember { derivedStateOf { searchViewModel.autocompleteEnabled } }

    // Keyed on the keyboard state; when the keyboard closes, the focus flag drops, which swaps the
    // suggested games list back to results and reveals the correction row.
    LaunchedEffect(keyboardState.value) {
        keyboardShown.value = keyboardState.value.isOpen
        if (!keyboardState.value.isOpen) isSearchFocused.value = false
    }

    Box(
        modifier = Modifier
            .background(color = Color.Black, shape = RectangleShape)
            .fillMaxSize()
    ) {
        // A tap on this column that no child consumes triggers a back press.
        Column(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .clickable { activity.onBackPressedDispatcher.onBackPressed() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SearchHeader(getString(R.string.label_explore), onSearch)

            // The panel replaces the search box and everything under it; selections live at this
            // level, so they survive closing and reopening it.
            if (showFilters.value) {
                val filteredCount = filteredGames.value?.size ?: 0
                // Passes the filtered count (0 when results are null), a clear action and toggles:
                // remove returns false when the item is absent, so the first tap adds it and a
                // second tap removes it.
                FilterPanel(
                    categories.value,
                    providersList.value,
                    selectedCategories,
                    selectedProviders,
                    filteredCount,
                    {
                        selectedProviders.clear()
                        selectedCategories.clear()
                    },
                    { provider ->
                        if (!selectedProviders.remove(provider)) selectedProviders.add(provider)
                    },
                    { item ->
                        if (!selectedCategories.remove(item)) selectedCategories.add(item)
                    },
                    { showFilters.value = false }
                )
            } else {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .clip(RoundedCornerShape(30.dp))
                        .background(LocalAppColors.current.surface)
                        .border(1.dp, LocalAppColors.current.accent, RoundedCornerShape(30.dp))
                ) {
                    Column {
                        val placeholder = getString(R.string.search_placeholder_text)
                        val focused = isSearchFocused.value
                        val query = searchText.value
                        // With autocomplete off, the bar gets an empty hint list even if hints
                        // arrived.
                        if (!showHints.value) {
                            hints = emptyList<Any>()
                        }
                        // Submitting clears the focus flag before running onSearchSubmit, so the
                        // results area shows rather than the suggestion list.
                        SearchBar(
                            placeholder,
                            query,
                            hints,
                            { text: String? ->
                                isSearchFocused.value = false
                                onSearchSubmit(
                                    category, searchText, onSearchField, favoritesViewModel, isSearching,
                                    suggestions, onSearchKey, text
                                )
                            },
                            { isSearchFocused.value = true },
                            { focusManager.clearFocus() },
                            { keyboardShown.value = keyboardState.value.isOpen },
                            focused
                        )
                    }
                }

                val games = gamesState.value
                if (games != null) {
                    // The correction row needs results, a non-empty query and an unfocused field.
                    if (games.isNotEmpty() && searchText.value.isNotEmpty() && !isSearchFocused.value) {
                        // isSearching is set only by onSearchSubmit, so no correction shows until
                        // a search has been submitted from this screen.
                        val showCorrection = isSearching.value && useIndividualSearchField &&
                            searchResponse.value?.correctedSearchTerm != null
                        val correctedSearchTerm = searchResponse.value?.correctedSearchTerm
                        val hasFilters = selectedCategories.isNotEmpty() || selectedProviders.isNotEmpty()
                        CorrectedSearchInfo(
                            showCorrection,
                            correctedSearchTerm,
                            hasFilters,
                            searchText.value,
                            {
                                val term = searchText.value
                                // Resubmits the current text through the same path as the search
                                // bar.
                                onSearchSubmit(
                                    category, searchText, onSearchField, favoritesViewModel, isSearching,
                                    suggestions, onSearchKey, term
                                )
                            },
                            { showFilters.value = true }
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                        // Read from the initial configuration, not from
                        // searchViewModel.casinoSearchType; a null configuration hides the
                        // selector.
                        if (AppConfig.initialConfiguration?.casinoSearchType == "v23") {
                            SearchModeSelector(searchViewModel.searchMode.value, searchViewModel::selectSearchMode)
                        }
                    }
                }

                // While the field is focused and suggestions exist, the suggestion list replaces
                // results and recently played; all three callbacks forward the game to onSearch.
                if (isSearchFocused.value && suggestedGames.isNotEmpty()) {
                    SuggestedGamesList(
                        suggestedGames,
                        { game -> onSearch(game) },
                        { game -> onSearch(game) },
                        { game -> onSearch(game) },
                        managingFavorites
                    )
                } else {
                    // The loading flag comes from the favorites view model read at the top of this
                    // function.
                    if (isLoadingmodel) {
                        GamesPlaceholderGrid(placeholderGames().toMutableList(), {}, false)
                    } else {
                        val results = gamesState.value
                        // Needs a non-empty query and a non-null empty list; before any search the
                        // list is empty but the query is too, so this message is skipped.
                        if (searchText.value.isNotEmpty() && results != null && results.isEmpty()) {
                            NoSearchResults(searchText.value, getString, Modifier.background(Color.Transparent))
                        } else {
                            if (!(selectedCategories.isEmpty() && selectedProviders.isEmpty())) {
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(
                                    text = Translator.translate("filtered_games_by_providers").uppercase(Locale.ROOT),
                                    modifier = Modifier
                                        .align(Alignment.Start)
                                        .padding(start = 18.dp),
                                    color = LocalAppColors.current.accent,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            val filtered = filteredGames.value
                            if (filtered != null) {
                                // The grid needs both a non-empty filtered list and a non-empty
                                // query.
                                if (filtered.isNotEmpty() && searchText.value.isNotEmpty()) {
                                    f_2.c(filtered.toMutableList(), { game -> gameActions.onGameClick(game) })
                                    // A full page of results means more can be loaded.
                                    if (filtered.size % 52 == 0) {
                                        // Reached for sizes 52, 104 and so on; 51 or 53 skip the
                                        // button, and 0 never gets here because the list must be
                                        // non-empty.
                                        Spacer(modifier = Modifier.height(40.dp))
                                        // Loads more by calling onSearchKey with the current text
                                        // and a null second argument, as onSearchSubmit does.
                                        LoadMoreButton(Modifier, { onSearchKey(searchText.value, null) })
                                    }
                                }
                            }
                            // Shortcuts show only with an empty query, using the filter list
                            // passed in as providers.
                            if (searchText.value.isEmpty()) {
                                FilterShortcuts({ filter -> gameActions.onFilterClick(filter) }, providers)
                            }
                        }
                    }
                    // Only the title depends on the list being non-empty; RecentGamesList is
                    // composed either way.
                    if (gamesList.isNotEmpty()) {
                        SectionTitle(getString(R.string.recently_played))
                    }
                    RecentGamesList(
                        gamesList.toMutableList(),
                        { game -> gameActions.onGameClick(game) },
                        {},
                        favoritesViewModel,
                        managingFavorites
                    )
                    Spacer(modifier = Modifier.height(70.dp))
                }
            }
        }
    }
}

/**
 * A plain function, not a composable: it writes into the caller's remembered states, so those
 * writes trigger recomposition of SearchCasinoContent.
 */
@OptIn(DelicateCoroutinesApi::class)
fun onSearchSubmit(
    category: MutableState<Int>,
    searchText: MutableState<String>,
    onSearch: (String) -> Unit,
    viewModel: CasinoViewModel2,
    isSearching: MutableState<Boolean>,
    searchState: State<StoreHandle?>,
    onSearchKey: (String?, String?) -> Unit,
    query: String?
) {
    // Nothing in this file sets this back to false, so once set the correction row stays eligible.
    isSearching.value = true
    category.value = -1

    // A null query becomes empty text, which hides the result grid and correction row and shows
    // the filter shortcuts.
    searchText.value = query.orEmpty()

    if (query != null) {
        onSearch.invoke(query)
    }

    viewModel.onSearchStarted()

    // Dispatchers.Main posts the call, so onSearchKey runs after this function has returned and
    // after onSearchStarted; GlobalScope is not tied to the screen, so it still runs if the screen
    // leaves composition first.
    GlobalScope.launch(Dispatchers.Main) {
        onSearchKey(query, null)
    }
}
