package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the casino_bottom_navigation_item table: one entry of the casino's bottom bar. */
@Entity(tableName = "casino_bottom_navigation_item")
data class CasinoBottomNavigationItemModel(
    @PrimaryKey val id: Long,
    val caption: String?,
    val orderItem: Int
)
