package casinodata

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.viewmodel2.SearchViewModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue

/** liveData block of [SearchViewModel]: [kind] 21 loads the casino navigations, any other kind the casino pages of [value]. */
class CasinoLiveDataBlock(
    val viewModel: SearchViewModel,
    val value: Any?,
    continuation: Any?,
    val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val repository = viewModel.casinoRepository
        val source = when (kind) {
            21 -> repository.getNavigations(value as GetCasinoNavigations)
            else -> repository.getPages(value as GetCasinoPagesValue)
        }
        scope.emitSource(source.asLiveData())
    }
}
