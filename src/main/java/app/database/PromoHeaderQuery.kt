package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

/** The promotions of one source for [platform] (their clientId) that run at [currentTime]; [kind] only tells the callers' copies apart. */
class PromoHeaderQuery(
    private val currentTime: Long,
    private val platform: String,
    private val promoSource: Int,
    private val kind: Int
) : (SQLiteConnection) -> List<PromoHeaderRoom> {
    override fun invoke(connection: SQLiteConnection): List<PromoHeaderRoom> = PromoHeaderRows.read(
        connection,
        "SELECT * FROM promo_header WHERE src = ? AND clientId = ? AND startDate <= ? AND endDate >= ? ORDER BY id",
        promoSource, platform, currentTime, currentTime
    )
}
