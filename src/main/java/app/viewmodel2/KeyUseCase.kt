package app.viewmodel2

import resource.Resource

/** A use case run with one key (EventViewModel's sendUseCase/loadUseCase); gives the call's result. */
fun interface KeyUseCase {
    suspend fun execute(key: String): Resource<*>
}
