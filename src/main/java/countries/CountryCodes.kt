package countries

/** The countries (ISO 3166-1 alpha-2 codes) a Paysafe card may be issued in, as the card form offers them. */
object CountryCodes {
    @JvmField
    val codes: List<String> = listOf("AT", "BE", "BG", "CH", "CY", "CZ", "DE", "DK", "ES", "FI", "FR", "GB", "GR", "HR", "HU",
        "IE", "IT", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "RS", "SE", "SI", "SK")

    /** The same codes, under the name the form loader reads. */
    @JvmStatic
    val list: List<String> get() = codes
}
