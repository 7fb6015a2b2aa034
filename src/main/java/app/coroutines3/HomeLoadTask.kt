package app.coroutines3

import app.viewmodel2.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/** Home loads started from the home screen; label 24 asks for the sections that have no trigger of their own (sports, featured matches, featured leagues). */
class HomeLoadTask(
    val label: Int,
    val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            24 -> (owner as HomeViewModel).loadSports.postValue(Unit)
            else -> throw IllegalStateException("HomeLoadTask has no job $label")
        }
    }
}
