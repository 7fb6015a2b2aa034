package mapper

import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.TicketModel

/** Maps lists of casino games for the cache. */
object BoostListHelper {
    /** The games tagged with key as their search term, so reads can find them by it. */
    @JvmStatic
    fun transformListPagesWithKey(key: String, items: List<*>): List<CasinoGameModel> =
        items.filterIsInstance<CasinoGameModel>().map { it.copy(searchTerm = key) }

    /** The ticket as the slip shows it (the UI model carries no items). */
    @JvmStatic
    fun toTicketUi(ticket: TicketModel, items: List<Long>, isTemporary: Boolean): TicketUI =
        TicketUI(ticket.id.orEmpty(), isTemporary = isTemporary, payin = ticket.payin)

    /** The cached rows as the list shows them; the rows are already the list's items. */
    @JvmStatic
    fun toUiList(items: List<*>): List<*> = items
}
