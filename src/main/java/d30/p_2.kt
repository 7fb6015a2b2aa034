@file:Suppress("RestrictedApi")

package d30

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.SportModel
import daos.ListDao
import daos.TimestampDao
import kotlin.coroutines.Continuation

/**
 * Transaction body that replaces a table's rows with the given list, picked by kind: 9 the
 * navigation_item rows (dao is a ListDao), 11 the sport rows (dao is a TimestampDao).
 */
class p_2(private val dao: Any, private val items: List<*>, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            9 -> performSuspending((dao as ListDao).database, false, true) { connection ->
                connection.prepare("DELETE FROM navigation_item").use { it.step() }
                connection.prepare("INSERT OR REPLACE INTO `navigation_item` (`id`,`categoryId`,`isVisible`,`isSelected`) VALUES (?,?,?,?)").use { statement ->
                    for (item in items) {
                        val model = item as NavigationItemModel
                        statement.bindLong(1, model.id)
                        val categoryId = model.categoryId
                        if (categoryId == null) statement.bindNull(2) else statement.bindText(2, categoryId)
                        statement.bindBoolean(3, model.isVisible)
                        statement.bindBoolean(4, model.isSelected)
                        statement.step()
                        statement.reset()
                    }
                }
            }
            else -> {
                val sports = dao as TimestampDao
                performSuspending(sports.database, false, true) { connection ->
                    connection.prepare("DELETE FROM sport").use { it.step() }
                    @Suppress("UNCHECKED_CAST")
                    sports.insertAdapter.insert(connection, items as List<SportModel>)
                }
            }
        }
    }
}
