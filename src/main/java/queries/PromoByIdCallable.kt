package queries

import androidx.sqlite.SQLiteConnection
import app.database.PromoHeaderRows
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

/** The promo_header row of one promotion id, or null; [kind] only tells the callers' copies apart. */
class PromoByIdCallable(private val promoId: Int, private val kind: Int) : (SQLiteConnection) -> PromoHeaderRoom? {
    override fun invoke(connection: SQLiteConnection): PromoHeaderRoom? =
        PromoHeaderRows.read(connection, "SELECT * FROM promo_header WHERE id = ? LIMIT 1", promoId).firstOrNull()
}
