package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

/** The casino's promotions: those of [promoSource] and [type] (e.g. "mobile_casino") for [platform] (their clientId) that run at [currentTime]. */
class CasinoPromoHeaderQuery(
    private val type: String,
    private val platform: String,
    private val currentTime: Long,
    private val promoSource: Int
) : (SQLiteConnection) -> List<PromoHeaderRoom> {
    override fun invoke(connection: SQLiteConnection): List<PromoHeaderRoom> = PromoHeaderRows.read(
        connection,
        "SELECT * FROM promo_header WHERE src = ? AND type = ? AND clientId = ? AND startDate <= ? AND endDate >= ? ORDER BY id",
        promoSource, type, platform, currentTime, currentTime
    )
}
