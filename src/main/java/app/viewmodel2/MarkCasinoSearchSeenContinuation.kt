/*
 * Gives CasinoSearchViewModel two fire-and-forget actions in viewModelScope, which are cancelled
 * with the view model.
 */
package app.viewmodel2

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CasinoSearchViewModel.addFavourite() {
    viewModelScope.launch {
        addFavouriteUseCase.execute()
    }
}

fun CasinoSearchViewModel.markCasinoSearchSeen() {
    // Stores the seen flag; apply() commits the write in the background.
    viewModelScope.launch {
        (languageStore.localStorage.preferences as SharedPreferences).edit().putBoolean("IS_CASINO_SEARCH_MODAL_SEEN", true).apply()
    }
}
