package usecase

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The player's favourite casino games as last loaded from the server (null until loaded): the
 * favourites flow the casino view model's repositories and its launcher's data source read.
 */
object CasinoFavourites {
    private val games = MutableStateFlow<List<JsonElement>?>(null)

    /** The favourites' data source (`repository.dataSource.flow` in the casino view model). */
    val dataSource: CasinoFavourites get() = this
    val flow: Flow<List<JsonElement>> get() = games.filterNotNull()

    /** Loads up to [limit] favourite games of the signed-in player. */
    suspend fun fetch(api: api.MainApi, limit: Int) {
        val all = api.getCasinoFavourites().asJsonArray.toList()
        games.value = if (all.size > limit) all.subList(0, limit) else all
    }

    /** Adds ([favourite]) or removes game [gameId], then loads the favourites again. */
    suspend fun set(api: api.MainApi, gameId: Int, favourite: Boolean) {
        api.setCasinoFavourite(gameId, favourite)
        fetch(api, Int.MAX_VALUE)
    }
}
