package app.data

import app.database.EventGameGroupHeaderDao

/** Reads an event's market group headers (UpdateCoroutine variant 1) through its DAO. */
class LeagueFetchCoroutine(@JvmField val securePrefsHolder: EventGameGroupHeaderDao)
