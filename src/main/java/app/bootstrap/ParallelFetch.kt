/*
 * Runs five fetches from one source at the same time and merges them into one result: the first
 * credential failure in list order, or else a success carrying Unit. Any other kind of result is
 * ignored.
 */
package app.bootstrap

import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ParallelFetch(private val source: FetchSource) {

    /**
     * coroutineScope waits for all five children to finish, and an exception from any child
     * propagates out of fetch.
     */
    suspend fun fetch(): Resource<*> = coroutineScope {
        val settings = async { source.fetchSettings() }
        val products = async { source.fetchProducts() }
        val schedule = async { source.fetchSchedule() }
        val taxRates = async { source.fetchTaxRates() }
        val permissions = async { source.fetchPermissions() }
        // Every fetch finishes before the check, so list order, not finishing time, picks the
        // result: if both settings and permissions lack credentials, the settings result is
        // returned.
        listOf(settings.await(), products.await(), schedule.await(), taxRates.await(), permissions.await())
            .firstOrNull { it is CredentialNotAvailable }
            ?: Success(Unit)
    }
}
