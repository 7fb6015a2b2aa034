package app.database

import androidx.room.RoomDatabase
import app.data.Region

/** The `region` table's updates (RegionRepository's source database). */
class RegionSourceDatabase(@JvmField val database: RoomDatabase) {

    /** Renames each of [regions] that the table holds; returns how many were asked. */
    suspend fun updateRegions(regions: List<Region>): Int = h9.b_2.e(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE region SET name = ? WHERE id = ?")
        try {
            regions.forEach { region ->
                statement.bindText(1, region.name)
                statement.bindLong(2, region.id)
                statement.step()
                statement.reset()
            }
            regions.size
        } finally {
            statement.close()
        }
    }
}
