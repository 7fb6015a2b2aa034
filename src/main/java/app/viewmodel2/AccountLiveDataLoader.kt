/*
 * Suspending callable that loads one owner source and binds its result into owner state: kind 0
 * binds profileUseCase output to resultState, any other kind binds bannerRepository output to
 * loadingState.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils as ResultBinder
import kotlinx.coroutines.CoroutineScope

class AccountLiveDataLoader(
    val owner: AccountViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val target = owner.resultState
                ResultBinder.bind(owner.profileUseCase.load(), target)
            }
            else -> {
                val target = owner.loadingState
                ResultBinder.bind(owner.bannerRepository.load(), target)
            }
        }
    }
}
