package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the navigation_item table: one entry of the app's navigation. */
@Entity(tableName = "navigation_item")
data class NavigationItemModel(
    @PrimaryKey var id: Long = 0,
    var categoryId: String? = null,
    var isVisible: Boolean = true,
    var isSelected: Boolean = false,
)
