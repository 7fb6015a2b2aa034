/*
 * Four suspend fetches on ServiceApi each make one request and return ResponseMapper(response,
 * 17).toResult(). If an Exception is thrown, they return
 * CredentialNotAvailable(ErrorWrapper(throwable)) instead.
 */
package remote.api

import errors.ErrorWrapper
import responses.ResponseMapper
import retrofit2.Retrofit
import resource.CredentialNotAvailable
import services.ServiceApi

class ServiceRepository (private val api : ServiceApi, retrofit: Retrofit) {

    suspend fun fetchSettings(): Any {
        return try {
            val response = api.getSettings()
            ResponseMapper(response, 17).toResult()
        } catch (throwable: Exception) {
            // The exception is wrapped and returned, not rethrown, so the caller must check the
            // type of the returned Any before treating it as a result.
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchBanners() : Any {
        return try {
            val response = api.getBanners()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchTags() : Any {
        return try {
            val response = api.getTags()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchRecent() : Any {
        return try {
            val response = api.getRecent()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

}
