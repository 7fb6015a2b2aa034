package app.database

import androidx.room.RoomDatabase
import app.data.Region
import database.writeRows

/** The `region` table's updates (RegionRepository's source database). */
class RegionSourceDatabase(@JvmField val database: RoomDatabase) {

    /** Renames each of [regions] that the table holds; returns how many were asked. */
    suspend fun updateRegions(regions: List<Region>): Int {
        writeRows(database, "UPDATE region SET name = ? WHERE id = ?", regions) { statement, region ->
            statement.bindText(1, region.name)
            statement.bindLong(2, region.id)
        }
        return regions.size
    }
}
