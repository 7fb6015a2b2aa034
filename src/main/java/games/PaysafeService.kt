package games

/** Service for Paysafe payments and settings, injected into the ticket view model. */
open class PaysafeService() {
    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(kind: Int) : this() { deps = listOf(kind) }
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** Checks the set-limit intro's form (rows "TYPE:PERIOD:AMOUNT"): each a known type and period with an amount over 0. */
    fun validate(form: List<String>): resource.Resource<List<String>> {
        val wrong = form.firstOrNull { row ->
            val parts = row.split(":")
            parts.size != 3 || !constants.LimitConstants.transactionTypes.containsKey(parts[0])
                || !constants.LimitConstants.limitPeriods.containsKey(parts[1]) || (parts[2].toDoubleOrNull() ?: 0.0) <= 0.0
        }
        return if (form.isEmpty() || wrong != null) resource.CredentialNotAvailable(app.results.AuthResult("Enter an amount over 0 for a limit"))
        else resource.Success(form)
    }
}
