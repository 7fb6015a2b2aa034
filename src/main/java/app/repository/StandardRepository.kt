package app.repository

/** A repository the configuration view model is given. */
interface StandardRepository {
    /** Loads the payment method [id]. */
    suspend fun execute(id: Long): resource.Resource<com.google.gson.JsonElement> =
        try { resource.Success(app.di.AppComponent.mainApi().getPaymentMethod(id)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }
}
