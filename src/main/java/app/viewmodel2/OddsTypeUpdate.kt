package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.text.TextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Success

/**
 * The settings' odds format: kept under SELECTED_ODDS_TYPE (what the settings loader and the
 * start-up read) and made the current one at once, as the start-up does with the stored one.
 */
fun ReportsViewModel.updateOddsType(oddsType: String) = viewModelScope.launch(Dispatchers.Default) {
    fetchGamesUseCase.localStorage.preferences.edit().putString("SELECTED_ODDS_TYPE", oddsType).apply()
    TextFormatter.oddsType = oddsType
    betsResult.postValue(Success(oddsType))
}
