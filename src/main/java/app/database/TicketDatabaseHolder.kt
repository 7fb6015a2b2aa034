@file:Suppress("RestrictedApi")

package app.database

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import com.google.gson.Gson

/** DAO of the ticket and ticket_item tables (Room implementation): adapters, queries and the ticket_item relation. */
class TicketDatabaseHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<TicketModel> = object : EntityInsertAdapter<TicketModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ticket` (`id`,`forcedMode`,`betwin`,`bonusAmount`,`bonusTotal`,`happyHourBonusAmount`,`bonuses`,`maximumBetwin`,`maximumBetwinTax`,`maximumPrice`,`minimumBetWinWithBonuses`,`maximumPotentialPayout`,`minimumPotentialPayout`,`minimumBetwin`,`minimumBetwinTax`,`minimumPrice`,`numberOfCombinations`,`payin`,`payinTax`,`payout`,`stake`,`isCurrent`,`isTemporary`,`isScanned`,`minimumWins`,`maximumWins`,`timestamp`,`status`,`subStatus`,`isReport`,`ticketType`,`temporaryTicketCode`,`cashOutAmount`,`numberOfCombinationsForSystem`,`isBonusAccountChoose`,`isSportBonusAccountChoose`,`maximumBetwinSetByAlarm`,`violatedConstraints`,`hasChangesInStatus`,`automaticCashOutAmount`,`maxAutomaticCashOutAmount`,`minAutomaticCashOutAmount`,`splitTicket`,`recommendedSplitTicketNumber`,`chosenSplitTicketNumber`,`forceUpdatePayin`,`isTicketReportExpanded`,`isTicketDetailsCollected`,`scrollToItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TicketModel) = bindTicket(statement, entity)
    }

    @JvmField
    val updateAdapter: EntityDeleteOrUpdateAdapter<TicketModel> = object : EntityDeleteOrUpdateAdapter<TicketModel>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `ticket` SET `id` = ?,`forcedMode` = ?,`betwin` = ?,`bonusAmount` = ?,`bonusTotal` = ?,`happyHourBonusAmount` = ?,`bonuses` = ?,`maximumBetwin` = ?,`maximumBetwinTax` = ?,`maximumPrice` = ?,`minimumBetWinWithBonuses` = ?,`maximumPotentialPayout` = ?,`minimumPotentialPayout` = ?,`minimumBetwin` = ?,`minimumBetwinTax` = ?,`minimumPrice` = ?,`numberOfCombinations` = ?,`payin` = ?,`payinTax` = ?,`payout` = ?,`stake` = ?,`isCurrent` = ?,`isTemporary` = ?,`isScanned` = ?,`minimumWins` = ?,`maximumWins` = ?,`timestamp` = ?,`status` = ?,`subStatus` = ?,`isReport` = ?,`ticketType` = ?,`temporaryTicketCode` = ?,`cashOutAmount` = ?,`numberOfCombinationsForSystem` = ?,`isBonusAccountChoose` = ?,`isSportBonusAccountChoose` = ?,`maximumBetwinSetByAlarm` = ?,`violatedConstraints` = ?,`hasChangesInStatus` = ?,`automaticCashOutAmount` = ?,`maxAutomaticCashOutAmount` = ?,`minAutomaticCashOutAmount` = ?,`splitTicket` = ?,`recommendedSplitTicketNumber` = ?,`chosenSplitTicketNumber` = ?,`forceUpdatePayin` = ?,`isTicketReportExpanded` = ?,`isTicketDetailsCollected` = ?,`scrollToItem` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: TicketModel) {
            bindTicket(statement, entity)
            bindTextOrNull(statement, 50, entity.id)
        }
    }

    suspend fun deleteTicketItems(data: List<Long>) {
        performSuspending(database, false, true) { connection -> deleteIn(connection, "DELETE FROM ticket_item WHERE ticketId IN (", data) }
    }

    suspend fun clearAllData() {
        performSuspending(database, false, true) { connection ->
            execute(connection, "DELETE FROM ticket_item")
            execute(connection, "DELETE FROM ticket")
        }
    }

    suspend fun deleteTickets(data: List<Long>) {
        performSuspending(database, false, true) { connection -> deleteIn(connection, "DELETE FROM ticket WHERE id IN (", data) }
    }

    suspend fun getTickets(): List<TicketModel> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM ticket")
            try {
                val result = ArrayList<TicketModel>()
                while (statement.step()) result.add(readTicket(statement))
                result
            } finally {
                statement.close()
            }
        }

    suspend fun insertTicket(data: TicketModel) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, data) }
    }

    suspend fun updateTickets(data: List<TicketModel>) {
        performSuspending(database, false, true) { connection -> updateAdapter.handleMultiple(connection, data) }
    }

    /** Marks the tickets with the given ids as having a status change. */
    suspend fun updateTicketData(data: List<String>) {
        performSuspending(database, false, true) { connection ->
            val sql = StringBuilder("UPDATE ticket SET hasChangesInStatus = 1 WHERE id IN (")
            appendPlaceholders(sql, data.size)
            sql.append(")")
            val statement = connection.prepare(sql.toString())
            try {
                data.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Fills each ticket id key of the map with the ids of its ticket_item rows. */
    fun fetchRelations(connection: SQLiteConnection, map: ArrayMap<Long, ArrayList<Long>>) {
        if (map.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { fetchRelations(connection, it) }
            return
        }
        val sql = StringBuilder("SELECT `id`,`ticketId` FROM `ticket_item` WHERE `ticketId` IN (")
        appendPlaceholders(sql, map.size)
        sql.append(")")
        val statement = connection.prepare(sql.toString())
        try {
            var index = 1
            for (key in map.keys) {
                statement.bindLong(index, key)
                index++
            }
            while (statement.step()) {
                if (statement.isNull(1)) continue
                map[statement.getLong(1)]?.add(statement.getLong(0))
            }
        } finally {
            statement.close()
        }
    }

    private fun execute(connection: SQLiteConnection, sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun deleteIn(connection: SQLiteConnection, prefix: String, ids: List<Long>) {
        val sql = StringBuilder(prefix)
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        val statement = connection.prepare(sql.toString())
        try {
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun bindTicket(statement: SQLiteStatement, entity: TicketModel) {
        bindTextOrNull(statement, 1, entity.id)
        statement.bindLong(2, entity.forcedMode.toLong())
        bindDoubleOrNull(statement, 3, entity.betwin)
        bindDoubleOrNull(statement, 4, entity.bonusAmount)
        bindDoubleOrNull(statement, 5, entity.bonusTotal)
        bindDoubleOrNull(statement, 6, entity.happyHourBonusAmount)
        statement.bindText(7, Gson().toJson(entity.bonuses))
        statement.bindDouble(8, entity.maximumBetwin)
        statement.bindDouble(9, entity.maximumBetwinTax)
        statement.bindDouble(10, entity.maximumPrice)
        statement.bindDouble(11, entity.minimumBetWinWithBonuses)
        statement.bindDouble(12, entity.maximumPotentialPayout)
        statement.bindDouble(13, entity.minimumPotentialPayout)
        statement.bindDouble(14, entity.minimumBetwin)
        statement.bindDouble(15, entity.minimumBetwinTax)
        statement.bindDouble(16, entity.minimumPrice)
        statement.bindLong(17, entity.numberOfCombinations.toLong())
        statement.bindDouble(18, entity.payin)
        bindDoubleOrNull(statement, 19, entity.payinTax)
        statement.bindDouble(20, entity.payout)
        statement.bindDouble(21, entity.stake)
        statement.bindBoolean(22, entity.isCurrent)
        statement.bindBoolean(23, entity.isTemporary)
        statement.bindBoolean(24, entity.isScanned)
        statement.bindLong(25, entity.minimumWins.toLong())
        statement.bindLong(26, entity.maximumWins.toLong())
        statement.bindLong(27, entity.timestamp)
        bindTextOrNull(statement, 28, entity.status)
        bindTextOrNull(statement, 29, entity.subStatus)
        statement.bindBoolean(30, entity.isReport)
        bindTextOrNull(statement, 31, entity.ticketType)
        bindTextOrNull(statement, 32, entity.temporaryTicketCode)
        bindDoubleOrNull(statement, 33, entity.cashOutAmount)
        statement.bindLong(34, entity.numberOfCombinationsForSystem.toLong())
        statement.bindBoolean(35, entity.isBonusAccountChoose)
        statement.bindBoolean(36, entity.isSportBonusAccountChoose)
        bindDoubleOrNull(statement, 37, entity.maximumBetwinSetByAlarm)
        bindTextOrNull(statement, 38, entity.violatedConstraints?.let { Gson().toJson(it) })
        statement.bindBoolean(39, entity.hasChangesInStatus)
        bindDoubleOrNull(statement, 40, entity.automaticCashOutAmount)
        bindDoubleOrNull(statement, 41, entity.maxAutomaticCashOutAmount)
        bindDoubleOrNull(statement, 42, entity.minAutomaticCashOutAmount)
        statement.bindBoolean(43, entity.splitTicket)
        statement.bindLong(44, entity.recommendedSplitTicketNumber.toLong())
        val chosen = entity.chosenSplitTicketNumber
        if (chosen == null) statement.bindNull(45) else statement.bindLong(45, chosen.toLong())
        statement.bindBoolean(46, entity.forceUpdatePayin)
        statement.bindBoolean(47, entity.isTicketReportExpanded)
        statement.bindBoolean(48, entity.isTicketDetailsCollected)
        statement.bindBoolean(49, entity.scrollToItem)
    }

    fun readTicket(statement: SQLiteStatement): TicketModel {
        fun column(name: String) = getColumnIndexOrThrow(statement, name)
        fun doubleOrNull(name: String): Double? = column(name).let { if (statement.isNull(it)) null else statement.getDouble(it) }
        fun textOrNull(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun int(name: String): Int = statement.getLong(column(name)).toInt()
        fun flag(name: String): Boolean = statement.getLong(column(name)) != 0L
        val bonuses = textOrNull("bonuses")?.let { Gson().fromJson(it, Array<TicketBonusModel>::class.java)?.toList() } ?: emptyList()
        val constraints = textOrNull("violatedConstraints")?.let { Gson().fromJson(it, Array<String>::class.java)?.toList() }
        return TicketModel(
            id = textOrNull("id"),
            forcedMode = int("forcedMode"),
            betwin = doubleOrNull("betwin"),
            bonusAmount = doubleOrNull("bonusAmount"),
            bonusTotal = doubleOrNull("bonusTotal"),
            happyHourBonusAmount = doubleOrNull("happyHourBonusAmount"),
            bonuses = bonuses,
            maximumBetwin = statement.getDouble(column("maximumBetwin")),
            maximumBetwinTax = statement.getDouble(column("maximumBetwinTax")),
            maximumPrice = statement.getDouble(column("maximumPrice")),
            minimumBetWinWithBonuses = statement.getDouble(column("minimumBetWinWithBonuses")),
            maximumPotentialPayout = statement.getDouble(column("maximumPotentialPayout")),
            minimumPotentialPayout = statement.getDouble(column("minimumPotentialPayout")),
            minimumBetwin = statement.getDouble(column("minimumBetwin")),
            minimumBetwinTax = statement.getDouble(column("minimumBetwinTax")),
            minimumPrice = statement.getDouble(column("minimumPrice")),
            numberOfCombinations = int("numberOfCombinations"),
            payin = statement.getDouble(column("payin")),
            payinTax = doubleOrNull("payinTax"),
            payout = statement.getDouble(column("payout")),
            stake = statement.getDouble(column("stake")),
            isCurrent = flag("isCurrent"),
            isTemporary = flag("isTemporary"),
            isScanned = flag("isScanned"),
            minimumWins = int("minimumWins"),
            maximumWins = int("maximumWins"),
            timestamp = statement.getLong(column("timestamp")),
            status = textOrNull("status"),
            subStatus = textOrNull("subStatus"),
            isReport = flag("isReport"),
            ticketType = textOrNull("ticketType"),
            temporaryTicketCode = textOrNull("temporaryTicketCode"),
            cashOutAmount = doubleOrNull("cashOutAmount"),
            numberOfCombinationsForSystem = int("numberOfCombinationsForSystem"),
            isBonusAccountChoose = flag("isBonusAccountChoose"),
            isSportBonusAccountChoose = flag("isSportBonusAccountChoose"),
            maximumBetwinSetByAlarm = doubleOrNull("maximumBetwinSetByAlarm"),
            violatedConstraints = constraints,
            hasChangesInStatus = flag("hasChangesInStatus"),
            automaticCashOutAmount = doubleOrNull("automaticCashOutAmount"),
            maxAutomaticCashOutAmount = doubleOrNull("maxAutomaticCashOutAmount"),
            minAutomaticCashOutAmount = doubleOrNull("minAutomaticCashOutAmount"),
            splitTicket = flag("splitTicket"),
            recommendedSplitTicketNumber = int("recommendedSplitTicketNumber"),
            chosenSplitTicketNumber = column("chosenSplitTicketNumber").let { if (statement.isNull(it)) null else statement.getLong(it).toInt() },
            forceUpdatePayin = flag("forceUpdatePayin"),
            isTicketReportExpanded = flag("isTicketReportExpanded"),
            isTicketDetailsCollected = flag("isTicketDetailsCollected"),
            scrollToItem = flag("scrollToItem")
        )
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    private fun bindDoubleOrNull(statement: SQLiteStatement, index: Int, value: Double?) {
        if (value == null) statement.bindNull(index) else statement.bindDouble(index, value)
    }
}
