package app.launch.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Translator
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

// The casino search screen's parts that CasinoSearchScreen names: the header, the search field, the
// correction row, the mode choice, the suggestions, the empty result, the filter panel and the
// provider shortcuts. Where the first commit has the part under another name, this hands on to it.

/** The header over the search: the title, and a close icon that hands "" to [onSearch] (SearchBarKt's SearchBar). */
@Composable
fun SearchHeader(title: String, onSearch: (Any) -> Unit) = SearchBar(title) { onSearch(it) }

/**
 * The search field: [placeholder] while empty, the [hints] (autocompletion of the last search)
 * under it while it has focus or the keyboard is open; the keyboard's search action or a tapped hint
 * submits the text.
 */
@Composable
fun SearchBar(
    placeholder: String,
    query: String,
    hints: List<*>,
    onSubmit: (String?) -> Unit,
    onFocus: () -> Unit,
    onClearFocus: () -> Unit,
    onKeyboardChange: () -> Unit,
    focused: Boolean,
) {
    val text = remember(query) { mutableStateOf(query) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
        Row {
            if (text.value.isEmpty()) {
                Text(placeholder, color = Color.Gray, fontSize = 14.sp)
            }
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it; onKeyboardChange() },
                modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onFocus() },
                textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                cursorBrush = SolidColor(Color.White),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSubmit(text.value); onClearFocus() }),
            )
        }
        if (focused) {
            hints.forEach { hint ->
                Text(hint.toString(), Modifier.fillMaxWidth().clickable { onSubmit(hint.toString()); onClearFocus() }.padding(vertical = 6.dp),
                    color = Color.LightGray, fontSize = 14.sp)
            }
        }
    }
}

/** "These are results for [correctedSearchTerm], search instead for [query]" and the filter button (SearchScreens' SearchResults). */
@Composable
fun CorrectedSearchInfo(
    showCorrection: Boolean,
    correctedSearchTerm: String?,
    hasFilters: Boolean,
    query: String,
    onSearchInstead: () -> Unit,
    onFilters: () -> Unit,
) {
    fun openFilters() = onFilters()
    SearchResults(showCorrection, correctedSearchTerm, hasFilters, query, onSearchInstead, ::openFilters)
}

/** The choice between search by name and by description, the latter marked new (SearchScreens' SearchTypeOptions). */
@Composable
fun SearchModeSelector(selectedMode: String, onSelect: (String) -> Unit) = SearchTypeOptions(selectedMode, onSelect)

/** The suggested games while the field has focus (SearchScreens' SuggestionList). */
@Composable
fun SuggestedGamesList(
    games: List<*>,
    onGame: (Any) -> Unit,
    onCategory: (Any) -> Unit,
    onDescription: (Any) -> Unit,
    managingFavorites: Boolean,
) = SuggestionList(games.filterNotNull().toMutableList(), onGame, onCategory, onDescription, managingFavorites)

/** The suggested games' list (d): each game by name; a tap hands it on as a match. */
object GameSuggestions {
    @Composable
    fun d(games: MutableList<Any>, onMatch: (Any) -> Unit, onCategory: (Any) -> Unit, onDescription: (Any) -> Unit, enableTransition: Boolean) {
        Column(Modifier.fillMaxWidth()) {
            games.forEach { game ->
                Text((game as? JalsaNoModel)?.name ?: game.toString(),
                    Modifier.fillMaxWidth().clickable { onMatch(game) }.padding(horizontal = 18.dp, vertical = 8.dp), color = Color.White)
            }
        }
    }
}

/** The search found nothing for [query]. */
@Composable
fun NoSearchResults(query: String, getString: (Int) -> String, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(20.dp)) {
        Text(getString(R.string.casino_search_no_results), color = Color.White, fontWeight = FontWeight.Bold)
        Text("\"$query\"", color = Color.LightGray)
    }
}

/**
 * The result's categories and providers to narrow it down: a tap selects or unselects one; reset
 * clears both, "show" closes the panel with the [count] games kept.
 */
@Composable
fun FilterPanel(
    categories: List<*>?,
    providers: List<*>?,
    selectedCategories: SnapshotStateList<Any>,
    selectedProviders: SnapshotStateList<Any>,
    count: Int,
    onReset: () -> Unit,
    onProvider: (Any) -> Unit,
    onCategory: (Any) -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color(0xFF170626)).padding(15.dp)) {
        categories.orEmpty().filterNotNull().forEach { category ->
            Text((category as? CasinoSectionsUI)?.sectionName ?: category.toString(), Modifier.clickable { onCategory(category) }.padding(6.dp),
                color = if (category in selectedCategories) Color.Yellow else Color.White)
        }
        providers.orEmpty().filterNotNull().forEach { provider ->
            Text((provider as? CasinoProviderUI)?.name ?: provider.toString(), Modifier.clickable { onProvider(provider) }.padding(6.dp),
                color = if (provider in selectedProviders) Color.Yellow else Color.White)
        }
        Text(Translator.translate("reset_label"), Modifier.clickable(onClick = onReset).padding(6.dp), color = Color.White)
        Text("${Translator.translate("show_label")} ($count)", Modifier.clickable(onClick = onClose).padding(6.dp), color = Color.White)
    }
}

/** With no query: a shortcut for each provider; a tap hands the provider to [onClick]. */
@Composable
fun FilterShortcuts(onClick: (Any?) -> Unit, providers: List<*>) {
    Column(Modifier.fillMaxWidth()) {
        providers.forEach { provider ->
            Text((provider as? CasinoProviderUI)?.name ?: provider.toString(),
                Modifier.fillMaxWidth().clickable { onClick(provider) }.padding(horizontal = 18.dp, vertical = 8.dp), color = Color.White)
        }
    }
}
