package app.data

import api.MainApi
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The promotion banners of one source: the server's are stored in promo_header (a failed request
 * leaves what is stored), then PromoHeaderLoader sends the running ones for [platform] on.
 */
class PromoHeaderUseCase(private val api: MainApi, private val promoRepository: PromoRepository) {

    fun promoHeaders(promoSource: Int, platform: String): Flow<Any?> = flow {
        runCatching { Gson().fromJson<List<PromoHeaderRoom>>(api.getPromoHeaders(), object : TypeToken<List<PromoHeaderRoom>>() {}.type) }
            .getOrNull()?.let { promoRepository.insertPromos(it) }
        PromoHeaderLoader(promoSource, promoRepository, platform).load(this, null)
    }

    companion object {
        /** The platform the app's promotions are for (their clientId). */
        const val PLATFORM = "android"
    }
}
