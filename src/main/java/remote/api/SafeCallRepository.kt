/*
 * Sends one SafeApi call with a nullable account and returns the mapped response, or a
 * CredentialNotAvailable wrapping any caught Exception.
 */
package remote.api

import errors.ErrorWrapper
import responses.ResponseMapper
import retrofit2.Retrofit
import resource.CredentialNotAvailable
import services.SafeApi

class SafeCallRepository(private val api: SafeApi, retrofit: Retrofit) {

    suspend fun execute(account: String?): Any {
        return try {
            val response = api.call(account)
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception) {
            CredentialNotAvailable(ErrorWrapper(throwable))
        }

    }

    
}
