package app.database

import androidx.room.RoomDatabase
import app.data.Region

/** The `region` table's deletes and inserts (RegionRepository's region holder). */
class RegionDatabaseHolder(@JvmField val database: RoomDatabase) {

    /** Deletes every region whose id is not in [data]. */
    suspend fun deleteRegionsNotIn(data: ArrayList<Long>) {
        val sql = "DELETE FROM region WHERE id NOT IN (" + data.joinToString(",") { "?" } + ")"
        h9.b_2.e(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                data.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Inserts or replaces [regions]; returns their ids. */
    suspend fun insertRegions(regions: List<Region>): List<Long> = h9.b_2.e(database, false, true) { connection ->
        val statement = connection.prepare("INSERT OR REPLACE INTO region (id, name) VALUES (?, ?)")
        try {
            regions.map { region ->
                statement.bindLong(1, region.id)
                statement.bindText(2, region.name)
                statement.step()
                statement.reset()
                region.id
            }
        } finally {
            statement.close()
        }
    }
}
