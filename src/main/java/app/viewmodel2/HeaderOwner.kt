package app.viewmodel2

/** What shows the events' header and redraws it after EventHeaderUpdater has set the rows' index. */
interface HeaderOwner {
    fun updateHeader(flag: Boolean)
}
