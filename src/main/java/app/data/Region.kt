package app.data

/** A row of the database's `region` table (id, name), as RegionRepository writes it. */
data class Region(@JvmField val id: Long, @JvmField val name: String)
