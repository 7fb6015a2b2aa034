package app.data

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

/** One promotion as PromoRepository.fetchPromoById reads it: its promo_header row. */
typealias PromoModel = PromoHeaderRoom
