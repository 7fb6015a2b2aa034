package repositories

/** Service that fetches leagues for the flows holding it. */
class LeagueFetchCoroutine
