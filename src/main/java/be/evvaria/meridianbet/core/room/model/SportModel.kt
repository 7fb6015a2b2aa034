package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A row of the sport table: order and active flags of a sport in the live and standard lists. */
@Entity(tableName = "sport")
data class SportModel(
    @PrimaryKey var id: Long = 0,
    var name: String = "",
    var eventCount: Int = 0,
    var totalEventCount: Int = 0,
    var standardOrderIndex: Int = 0,
    var showStandardSport: Boolean = false,
    @Ignore var regions: Any? = null,
    var standardActive: Boolean = false,
    var liveActive: Boolean = false,
    var onlyOutrightLive: Boolean = false,
    var onlyOutrightStandard: Boolean = false,
    var liveOrderIndex: Int = 0
) {
    /** Column-order constructor the Room row readers call with every default (mask and marker unused). */
    constructor(
        id: Long, name: String?, eventCount: Int, liveOrderIndex: Int, standardOrderIndex: Int, showStandardSport: Boolean,
        regions: String?, standardActive: Boolean, liveActive: Boolean, onlyOutrightLive: Boolean, onlyOutrightStandard: Boolean,
        totalEventCount: Int, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?
    ) : this(
        id, name ?: "", eventCount, totalEventCount, standardOrderIndex, showStandardSport, regions,
        standardActive, liveActive, onlyOutrightLive, onlyOutrightStandard, liveOrderIndex
    )
}
