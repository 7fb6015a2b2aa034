package app.data

import app.database.PromoHeaderDao

/** The promo_header store PromoHeaderLoader reads through: the repository's promo_header DAO. */
val PromoRepository.house: PromoHeaderDao
    get() = database
