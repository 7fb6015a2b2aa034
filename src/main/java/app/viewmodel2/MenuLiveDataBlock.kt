package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/** liveData block of [LeftMenuViewModel]: feeds the source that [LiveDataSourceCoroutine] picks for [kind]. */
class MenuLiveDataBlock(
    val viewModel: LeftMenuViewModel,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        LiveDataSourceCoroutine(viewModel, kind).execute(scope)
    }
}
