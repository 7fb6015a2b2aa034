/*
 * Starts six HomeDataLoadTask runs at once in the caller's scope and waits for all of them. It
 * then reduces their results to the first CredentialNotAvailable in list order, or to
 * Success(Unit) if there is none.
 */
package app.bootstrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

class ParallelFetchCoroutine(private val owner: AppStartupTasks) {
    suspend fun CoroutineScope.run(): Resource<*> {
        val deferreds = listOf(
            async { HomeDataLoadTask(owner, 9).run() },
            async { HomeDataLoadTask(owner, 5).run() },
            async { HomeDataLoadTask(owner, 4).run() },
            async { HomeDataLoadTask(owner, 6).run() },
            async { HomeDataLoadTask(owner, 7).run() },
            async { HomeDataLoadTask(owner, 8).run() }
        )
        var firstError: Resource<*>? = null
        // The error is chosen by position in the list, not by which task finished first, and any
        // result that is not CredentialNotAvailable is ignored.
        deferreds.map { it.await() }.forEach {
            if (it is CredentialNotAvailable && firstError == null) {
                firstError = it
            }
        }
        return firstError ?: Success(Unit)
    }
}
