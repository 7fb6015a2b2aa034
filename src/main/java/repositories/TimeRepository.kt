package repositories

import daos.RegionDao

/** Local source of the region table: its DAO. */
class TimeRepository(@JvmField val dao: RegionDao)
