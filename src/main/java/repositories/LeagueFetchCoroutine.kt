package repositories

import local.ApiServiceLocalSource
import local.InMemoryStore
import remote.CommonRemoteSource

/** Service that fetches leagues for the flows holding it: API-service table, common remote source, in-memory store. */
class LeagueFetchCoroutine(
    @JvmField val localSource: ApiServiceLocalSource,
    @JvmField val remoteSource: CommonRemoteSource,
    @JvmField val inMemoryStore: InMemoryStore,
)
