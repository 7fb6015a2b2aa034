package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue

/** State of the casino game search: the query (text and page) the search screen asks for. */
class CasinoSearchViewModel() : ViewModel() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    val searchQuery = MutableLiveData<GetSearchCasinoGamesValue>()
}
