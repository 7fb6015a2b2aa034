package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/**
 * Live-data body of [TournamentLiveDataProvider] over the registration view model: [kind] 0 emits
 * the registration form's configuration, 1 the countries, 2 the available products, each as a
 * one-shot [Event2] of the answer.
 */
class CasinoLiveDataBlock(val owner: CasinoViewModel3, val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val result = try {
            Success(when (kind) {
                0 -> owner.api.getRegistrationForm()
                1 -> owner.api.getRegistrationCountries()
                else -> owner.api.getAvailableProducts()
            })
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
        scope.emit(Event2(result))
    }
}
