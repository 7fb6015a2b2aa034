package app.coroutines

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the player's profile (account data) from the server. */
open class ProviderUseCase() : StandardUseCase {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind); this.kind = kind }
    constructor(dep0: Any?, dep1: Any?) : this() { deps = listOf(dep0, dep1) }

    /** The DI's form with the account's server source and store (most of its kinds). */
    constructor(repository: app.data.flows.AccountSyncManager, kind: Int) : this(repository as Any?, kind) { this.repository = repository }

    /** The account's server source and store the DI built it with. */
    lateinit var repository: app.data.flows.AccountSyncManager

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** Which of the merged use cases this is (the DI's second argument): [SUMSUB_ACCESS_TOKEN] loads the Sumsub access token. */
    @JvmField
    var kind: Int = -1


    suspend fun load(): Resource<Any> =
        if (kind == SUMSUB_ACCESS_TOKEN) accessToken()
        else try { Success(api.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** An access token for the Sumsub SDK, for the signed-in account; refused when nobody is signed in. */
    private suspend fun accessToken(): Resource<String> =
        try { Success(api.getVerificationToken().asJsonObject.get("token").asString) } catch (e: Exception) { CredentialNotAvailable(app.results.AuthResult(e.message)) }

    companion object {
        /** The kind of the verification dialog's use case (AccountViewModel's): its [load] is the Sumsub access token. */
        const val SUMSUB_ACCESS_TOKEN = 9
    }

    /**
     * Looks up the person of an identity document (the Peruvian DNI) for the registration form:
     * names and date of birth as the server finds them; a failure when the document is unknown.
     * Called with a null [value] only when resuming ([app.initialconfig.FetchFactilizaContinuation]).
     */
    suspend fun fetchFactilizaData(value: be.evvaria.meridianbet.core.usecase.model.FetchFactilizaDataValue?): Resource<JsonElement> =
        try { Success(api.getDocumentData(value!!.documentType, value.documentNumber)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
