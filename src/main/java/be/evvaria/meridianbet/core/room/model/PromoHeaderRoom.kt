package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A row of the promo_header table: one promotion banner with its dates, texts, image and the offer it links to. */
@Entity(tableName = "promo_header")
data class PromoHeaderRoom(
    @PrimaryKey val primaryKey: String,
    val id: Int,
    val revision: String?,
    val startDate: Date,
    val endDate: Date,
    val title: String?,
    val subtitleUp: String?,
    val subtitleDown: String?,
    val imageUrl: String?,
    val matchIds: String?,
    val regionId: Int,
    val sportId: Int,
    val sectionId: String?,
    val leagueIds: String?,
    val linkId: String?,
    val eventGame: String?,
    val eventGroup: String?,
    val locale: String?,
    val src: Int,
    val type: String?,
    val moduleId: String?,
    val clientId: String?,
    val productId: String?,
    val provider: String?,
    val tableId: String?
) {
    companion object {
        /** The src of the home screen's promotion banners. */
        const val SOURCE_HOME_PROMO = 1
        /** The src of the casino's promotion banners. */
        const val SOURCE_CASINO_PROMO = 2
    }
}
