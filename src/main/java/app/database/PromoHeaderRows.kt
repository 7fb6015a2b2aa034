package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import java.util.Date

/** Reads promo_header rows as Room reads them (RoomQueryAction kind 0): every row of [sql] with its [args] bound in order. */
internal object PromoHeaderRows {
    fun read(connection: SQLiteConnection, sql: String, vararg args: Any): List<PromoHeaderRoom> {
        val stmt = connection.prepare(sql)
        try {
            args.forEachIndexed { i, arg -> if (arg is String) stmt.bindText(i + 1, arg) else stmt.bindLong(i + 1, (arg as Number).toLong()) }
            val rows = ArrayList<PromoHeaderRoom>()
            fun text(name: String): String? = h9.q_2.b(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            fun long(name: String): Long = stmt.getLong(h9.q_2.b(stmt, name))
            while (stmt.step()) {
                rows.add(PromoHeaderRoom(
                    text("primaryKey")!!, long("id").toInt(), text("revision"), Date(long("startDate")), Date(long("endDate")),
                    text("title"), text("subtitleUp"), text("subtitleDown"), text("imageUrl"), text("matchIds"),
                    long("regionId").toInt(), long("sportId").toInt(), text("sectionId"), text("leagueIds"), text("linkId"),
                    text("eventGame"), text("eventGroup"), text("locale"), long("src").toInt(), text("type"),
                    text("moduleId"), text("clientId"), text("productId"), text("provider"), text("tableId")
                ))
            }
            return rows
        } finally {
            stmt.close()
        }
    }
}
