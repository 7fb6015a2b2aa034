/*
 * Compares two items for sorting, with kind picking the scheme. Kinds 0, 1 and 5, and any other
 * value, first defer to a comparator held in source and only break its ties; kinds 2 to 4 rank by
 * a map or a selector function held in source. source and both items are cast on each call to what
 * the kind expects, so a mismatched pairing throws ClassCastException during the sort. The
 * secondary constructor builds kind 5.
 */
package app.notifications

import androidx.recyclerview.widget.u_2
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketItemPayload
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import constants.NotificationConstants
import ranking.RankedEntry
import sorting.SortKey

// Several sort orders in one class; kind selects the one that compare() applies.
class NotificationComparator(
    val source: Any,
    val kind: Int
) : Comparator<Any?> {

    constructor(comparator: Comparator<Any?>) : this(comparator, 5)

    @Suppress("UNCHECKED_CAST")
    override fun compare(
        object1: Any?,
        object2: Any?
    ): Int {
        when (kind) {
            0 -> {
                var firstTime = Int.MAX_VALUE
                var secondTime = Int.MAX_VALUE
                // Ties are broken by position in missionTypeOrder. Non-missions and unlisted
                // mission types get Int.MAX_VALUE and sort after listed ones: with order [A, B], A
                // ranks 0, B ranks 1 and an unknown type ranks last.
                var compare = (source as u_2).compare(object1, object2)
                if (compare == 0) {
                    val notification1 = object1 as NotificationsUI
                    if (notification1.type == "MISSION") {
                        val index = NotificationConstants.missionTypeOrder.indexOf(notification1.missionType)
                        firstTime = if (index != -1) index else Int.MAX_VALUE
                    }
                    val notification2 = object2 as NotificationsUI
                    if (notification2.type == "MISSION") {
                        val index = NotificationConstants.missionTypeOrder.indexOf(notification2.missionType)
                        secondTime = if (index != -1) index else Int.MAX_VALUE
                    }
                    compare = compareValues(firstTime, secondTime)
                }
                return compare
            }
            1 -> {
                var compare = (source as NotificationComparator).compare(object1, object2)
                if (compare == 0) {
                    val notification1 = object1 as NotificationsUI
                    // Missions and info items break ties by sentTime; every other type gets
                    // Int.MAX_VALUE as its key.
                    val firstKey: Comparable<*> = when (notification1.type) {
                        "MISSION" -> notification1.sentTime
                        "INFO" -> notification1.sentTime
                        else -> Int.MAX_VALUE
                    }
                    val notification2 = object2 as NotificationsUI
                    val secondKey: Comparable<*> = when (notification2.type) {
                        "MISSION" -> notification2.sentTime
                        "INFO" -> notification2.sentTime
                        else -> Int.MAX_VALUE
                    }
                    compare = compareValues(firstKey, secondKey)
                }
                return compare
            }
            2 -> {
                val entry1 = object1 as Map.Entry<*, *>
                val order = source as HashMap<Any?, Int?>
                // Keys missing from the map rank 1000, so with {a=0, b=2} the order is a, then b,
                // then any unlisted key.
                val firstOrder = order[entry1.key] ?: 1000
                val secondOrder = order[(object2 as Map.Entry<*, *>).key] ?: 1000
                return compareValues(firstOrder, secondOrder)
            }
            3 -> {
                val payload1 = object1 as TicketItemPayload
                val order = source as LinkedHashMap<Any?, Int?>
                // Item types missing from the map give null, and compareValues sorts null before
                // any value.
                return compareValues(
                    order[payload1.itemType],
                    order[(object2 as TicketItemPayload).itemType]
                )
            }
            4 -> {
                val selector = source as (Any?) -> Any
                // Selector results are compared as strings, so the order is lexicographic: 10
                // comes before 9.
                return compareValues(selector(object1).toString(), selector(object2).toString())
            }
            5 -> {
                var compare = (source as Comparator<Any?>).compare(object1, object2)
                if (compare == 0) {
                    val firstKey = (object1 as RankedEntry).key
                    val secondKey = (object2 as RankedEntry).key
                    // Ties fall back to the entries' keys under SortKey.COMPARATOR.
                    compare = SortKey.COMPARATOR.compare(firstKey, secondKey)
                }
                return compare
            }
            else -> {
                val compare = (source as NotificationComparator).compare(object1, object2)
                return if (compare == 0) {
                    // Ties are broken by ascending rank.
                    compareValues((object1 as RankedEntry).rank, (object2 as RankedEntry).rank)
                } else {
                    compare
                }
            }
        }
    }

}
