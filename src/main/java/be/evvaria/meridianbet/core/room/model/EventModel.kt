package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the event table: one match, its type (1 standard, 2 live...), sport, league, start time, list order, status (0 open) and the time it was last stored. */
@Entity(tableName = "event")
data class EventModel(
    @PrimaryKey var id: Long? = null,
    var type: Int? = null,
    var sportId: Long? = null,
    var leagueId: Long? = null,
    var favorite: Boolean? = null,
    var startTime: Long? = null,
    var setEventOrder: Int? = null,
    var topMatch: Boolean? = null,
    var topLeagueIndex: Int? = null,
    var totalGoals: Int? = null,
    var regionLabel: String? = null,
    var leagueLabel: String? = null,
    var orderBySportFilter: String? = null,
    var status: Int? = null,
    var timestamp: Long? = null
) {
    /** The header (market group) index the event's row shows; not a column. */
    @Transient
    var selectedHeaderIndex: Int = 0

    /** Whether the row's overlay is shown; not a column. */
    @Transient
    var overlayShown: Boolean = false

    fun selectIndex(index: Int) {
        selectedHeaderIndex = index
    }

    fun setOverlayVisible(visible: Boolean) {
        overlayShown = visible
    }
}
