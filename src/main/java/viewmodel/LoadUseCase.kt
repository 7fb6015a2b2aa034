package viewmodel

/** A loader given to a view model: fetches one result (a resource.Resource) for its LiveData. */
fun interface LoadUseCase {
    suspend fun execute(): Any?
}
