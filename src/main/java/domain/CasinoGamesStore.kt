package domain

/** The casino games kept on the device (pages of games and the full list), as the casino repositories read them. */
interface CasinoGamesStore {
    fun loadPages(pageId: Int): List<*>
    fun getAllCasinoGames(): List<*>
}
