package requests

import androidx.lifecycle.LiveDataScope
import app.config.AppConfigHolder
import app.viewmodel2.FilterViewModel
import app.viewmodel2.JackpotViewModel
import app.viewmodel2.SwitchViewModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue

/** liveData blocks of the casino view models; [kind] picks the block, [owner] is the view model and [value] the input it maps. */
@Suppress("UNCHECKED_CAST")
class RequestCoroutine(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val out = scope as LiveDataScope<Any?>
        when (kind) {
            // The banners of the requested casino page.
            18 -> out.emit((owner as SwitchViewModel).repository.getCasinoBanners(value as GetCasinoBannersValue))
            // The jackpot feed, from the feed URL of the start-up configuration.
            20 -> out.emit((owner as JackpotViewModel).feedRepository.fetch(AppConfigHolder.initialConfiguration?.amusnetJackpotFeedURL.orEmpty()))
            // The casino sections (tab) of the requested page.
            26 -> out.emit((owner as FilterViewModel).firstUseCase.getTab((value as GetCasinoSectionsByPageValue).page))
            else -> throw IllegalArgumentException("RequestCoroutine: unknown kind $kind")
        }
    }
}
