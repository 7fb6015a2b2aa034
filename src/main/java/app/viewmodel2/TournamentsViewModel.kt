package app.viewmodel2

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel

/** The sizes of the promotions' sub-tournament cards, by promotion id and position. */
class TournamentsViewModel : ViewModel() {

    val subTournamentSizes = mutableStateMapOf<String, Int>()

    /** Sets the size of the sub-tournament card at [row], [column] of promotion [promoId]. */
    fun applySubTournamentSize(row: Int, promoId: Int, column: Int, size: Int) {
        subTournamentSizes["$promoId/$row/$column"] = size
    }
}
