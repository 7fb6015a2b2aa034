package be.evvaria.meridianbet.common.util

import java.util.Locale

/** Country names from ISO codes. */
object CountryCodeConverter {
    /** The English name of the country with the ISO 3166-1 alpha-2 [code] (e.g. "RS" gives "Serbia"); null for an unknown code. */
    @JvmStatic
    fun getCountryFromIso2(code: String): String? =
        Locale("", code).getDisplayCountry(Locale.ENGLISH).takeIf { it.isNotEmpty() && it != code }
}
