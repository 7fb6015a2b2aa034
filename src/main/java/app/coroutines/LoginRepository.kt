package app.coroutines

import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoLastLoginTimeRequest

/** Login data access: its remote source and the messaging calls it makes. */
class LoginRepository(@JvmField val remoteDataSource: RemoteSource) {
    /** The remote login source. */
    class RemoteSource(@JvmField val messaging: Messaging)

    /** Login-related server calls. */
    interface Messaging {
        suspend fun updateUnicoLastLogin(request: UpdateUnicoLastLoginTimeRequest): Any?
    }
}
