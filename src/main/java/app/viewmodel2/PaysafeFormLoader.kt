/*
 * Builds data for a card-payment form and posts it as Success into the payment view model's
 * LiveData. loadCardForm sends a fixed list of eight card and address fields to balanceState.
 * loadCountries sends the allowed countries from CountryCodes, with names resolved from ISO-2
 * codes, to queryResults.
 */
package app.viewmodel2

import resource.Success
import app.livedata.postResult
import app.payment.CountryCodes
import app.resources.ResourceIds
import be.evvaria.meridianbet.common.util.CountryCodeConverter
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.PaysafeRowUI
import kotlinx.coroutines.CoroutineScope

class PaysafeFormLoader(
    private val viewModel: PaymentViewModel2,
) {
    suspend fun loadCardForm(scope: CoroutineScope) {
        val target = viewModel.balanceState
        // Each row pairs a field key with the ResourceIds entry looked up under the same key.
        val fields = listOf(
            PaysafeRowUI("cardHolder", ResourceIds["cardHolder"]),
            PaysafeRowUI("cardNumber", ResourceIds["cardNumber"]),
            PaysafeRowUI("month", ResourceIds["month"]),
            PaysafeRowUI("year", ResourceIds["year"]),
            PaysafeRowUI("cvv", ResourceIds["cvv"]),
            PaysafeRowUI("city", ResourceIds["city"]),
            PaysafeRowUI("country", ResourceIds["country"]),
            PaysafeRowUI("zip", ResourceIds["zip"]),
        )
        Success(fields).postResult(target)
    }

    suspend fun loadCountries(scope: CoroutineScope) {
        val target = viewModel.queryResults
        // A code with no known country name gets an empty name rather than null.
        val countries = CountryCodes.list.map { code ->
            PaysafeAllowedCountriesUI(
                code = code,
                name = CountryCodeConverter.getCountryFromIso2(code).orEmpty()
            )
        }.sortedWith(Comparator { a, b ->
            when {
                // Unnamed countries go after named ones, which compare case-insensitively; for
                // example "spain", "" and "Austria" sort as Austria, spain, "".
                a.name.isEmpty() -> 1
                b.name.isEmpty() -> -1
                else -> String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name)
            }
        })
        Success(countries).postResult(target)
    }
}
