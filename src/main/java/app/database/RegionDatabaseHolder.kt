package app.database

import androidx.room.RoomDatabase
import app.data.Region
import database.writeRows
import database.writeStatement

/** The `region` table's deletes and inserts (RegionRepository's region holder). */
class RegionDatabaseHolder(@JvmField val database: RoomDatabase) {

    /** Deletes every region whose id is not in [data]. */
    suspend fun deleteRegionsNotIn(data: ArrayList<Long>) =
        writeStatement(database, "DELETE FROM region WHERE id NOT IN (" + data.joinToString(",") { "?" } + ")", data)

    /** Inserts or replaces [regions]; returns their ids. */
    suspend fun insertRegions(regions: List<Region>): List<Long> {
        writeRows(database, "INSERT OR REPLACE INTO region (id, name) VALUES (?, ?)", regions) { statement, region ->
            statement.bindLong(1, region.id)
            statement.bindText(2, region.name)
        }
        return regions.map { it.id }
    }
}
