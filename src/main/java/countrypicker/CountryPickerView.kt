package countrypicker

import app.diff.OnSelectedCountry

/** Country picker: the countries offered and the callback given the selected one. */
class CountryPickerView(@JvmField val countries: List<Country>) {
    @JvmField
    var event: ((OnSelectedCountry) -> Unit)? = null
}

/** A country with its dialling codes and numeric code. */
class Country(@JvmField val countryCodes: List<String>, @JvmField val numericCode: Int)

/** Shows the Ygg prompt once sync is off. */
abstract class YggService {
    abstract fun show(force: Boolean)
}
