/*
 * Offers two suspend operations over InitialConfigRepository. refreshConfig runs RefreshQuery(25)
 * through h9.b_2.e on the config store's database. getPeriodLimit wraps loadInitialConfiguration's
 * result in Success, even when that result is null.
 */
package app.setup

import app.data.flows.InitialConfigRepository
import app.database.RefreshQuery
import com.google.android.gms.internal.measurement.f4_2

class ConfigRefresher(private val repository: InitialConfigRepository) : f4_2() {

    suspend fun refreshConfig() {
        val query = RefreshQuery(25)
        h9.b_2.e(repository.cacheHub.configStore.database, false, true, query)
    }

    /** The limit period settings, as held in the stored initial configuration. */
    suspend fun getPeriodLimit(): resource.Resource<be.evvaria.meridianbet.core.room.model.InitialConfigurationModel?> =
        resource.Success(repository.loadInitialConfiguration())
}
