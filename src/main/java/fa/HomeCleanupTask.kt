package fa

import kotlinx.coroutines.CoroutineScope

/** Work the home screen hands to the global scope when it stops (label 2, with [value] 5); what it did is not known, so it does nothing here. */
class HomeCleanupTask(
    val label: Int,
    val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            2 -> Unit
            else -> throw IllegalStateException("HomeCleanupTask has no job $label")
        }
    }
}
