package tickets

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue
import kotlin.coroutines.cancellation.CancellationException
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Repository for ticket cash-outs. */
open class CashOutRepository(private val api: MainApi? = null) {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?) : this(null) { deps = listOf(dep0, dep1) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** Sets an automatic cash-out of the value's amount on its ticket. */
    suspend fun addAutoCashOut(value: AddAutoCashOutValue): Resource<Unit> =
        try { (api ?: app.di.AppComponent.mainApi()).addAutoCashOut(value.ticketId, value.amount); Success(Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { CredentialNotAvailable(e) }
}
