package app.resources

import be.evvaria.meridianbet.common.R

/** The label (string resource) of each Paysafe card form row, by the row's key; 0 for an unknown key. */
object ResourceIds {
    private val labels = mapOf(
        "cardHolder" to R.string.paysafe_card_holder,
        "cardNumber" to R.string.paysafe_card_number,
        "month" to R.string.paysafe_month,
        "year" to R.string.paysafe_year,
        "cvv" to R.string.paysafe_cvv,
        "city" to R.string.paysafe_city,
        "country" to R.string.paysafe_country,
        "zip" to R.string.paysafe_zip,
    )

    operator fun get(key: String): Int = labels[key] ?: 0
}
