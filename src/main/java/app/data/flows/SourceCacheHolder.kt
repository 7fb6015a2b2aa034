package app.data.flows

import api.RemoteConfigStore
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import local.SourceCacheLocalSource

/** The registration configuration and SMS activation data: a local cache and the remote source. */
class SourceCacheHolder(@JvmField val cache: SourceCacheLocalSource, @JvmField val source: RemoteConfigStore) {

    /** The registration configuration stored by the last load, or null. */
    fun getRegisterConfiguration(): RegisterConfigurationModel? = cache.load()
}
