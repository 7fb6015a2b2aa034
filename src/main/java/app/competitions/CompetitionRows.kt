package app.competitions

import com.google.gson.JsonElement

/** A region of the competitions and antepost lists; [expanded] shows its leagues under it. */
data class CompetitionRegionRow(val id: Long, val name: String, val expanded: Boolean, val leagues: List<CompetitionLeagueRow>, val outright: Boolean)

/** A league of a region, with how many events (or outrights) it offers. */
data class CompetitionLeagueRow(val id: Long, val regionId: Long, val name: String, val count: Int, val outright: Boolean)

/** The last row of an expanded region: opens the region's own screen. */
data class CompetitionRegionLinkRow(val regionId: Long, val name: String, val outright: Boolean)

/** The rows of an expanded region: its leagues, then the link to its screen. */
fun CompetitionRegionRow.children(): List<Any> = leagues + CompetitionRegionLinkRow(id, name, outright)

/**
 * The sport's regions (server answer of `regions`) as list rows: only leagues with pre-match events
 * ([outright] false) or with outrights ([outright] true); a region whose id is in [expandedIds] (or
 * every region with [expandAll]) is followed by its leagues.
 */
fun competitionRows(regions: JsonElement?, expandedIds: List<*>, expandAll: Boolean, outright: Boolean): List<Any> {
    val rows = mutableListOf<Any>()
    for (element in regions?.asJsonArray ?: return rows) {
        val region = element.asJsonObject
        val leagues = region.getAsJsonArray("leagues").map { it.asJsonObject }
            .filter { it.get(if (outright) "outrightCount" else "eventCount").asInt > 0 }
            .map {
                CompetitionLeagueRow(it.get("id").asLong, it.get("regionId").asLong, it.get("name").asString,
                    it.get(if (outright) "outrightCount" else "eventCount").asInt, outright)
            }
        if (leagues.isEmpty()) continue
        val id = region.get("id").asLong
        val row = CompetitionRegionRow(id, region.get("name").asString, expandAll || expandedIds.contains(id), leagues, outright)
        rows.add(row)
        if (row.expanded) rows.addAll(row.children())
    }
    return rows
}
