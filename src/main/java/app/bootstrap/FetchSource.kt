package app.bootstrap

import resource.Resource

/** The five start-up downloads that [ParallelFetch] runs side by side. */
interface FetchSource {
    suspend fun fetchSettings(): Resource<*>
    suspend fun fetchProducts(): Resource<*>
    suspend fun fetchSchedule(): Resource<*>
    suspend fun fetchTaxRates(): Resource<*>
    suspend fun fetchPermissions(): Resource<*>
}
