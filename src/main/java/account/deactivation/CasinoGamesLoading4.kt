package account.deactivation

/** Progress of the deactivation request as the deactivation dialogs show it. */
sealed class CasinoGamesLoading4 {
    object Loading : CasinoGamesLoading4()
    object StopLoading : CasinoGamesLoading4()
    class Error(val message: String?) : CasinoGamesLoading4()
}
