/*
 * Exposes seven suspend fetches on ServiceApi that share one shape: make the request, then map it
 * with ResponseMapper(response, 17).toResult(). Any Exception from the request or from the mapping
 * is caught and returned as CredentialNotAvailable(ErrorWrapper(throwable)). Failures therefore
 * arrive as a returned value rather than a thrown Exception.
 */
package remote.api

import errors.ErrorWrapper
import responses.ResponseMapper
import retrofit2.Retrofit
import resource.CredentialNotAvailable
import services.ServiceApi
import java.util.ArrayList

class GameServiceRepository(private val api: ServiceApi, retrofit: Retrofit) {

    /**
     * This is the only fetch here that takes input: body goes to getGamesList as given, with no
     * check for an empty list.
     */
    suspend fun fetchGamesList(body: ArrayList<Any>): Any {
        return try {
            val response = api.getGamesList(body)
            ResponseMapper(response, 17).toResult()
        } catch (throwable: Exception) {
            // Callers must check the type of the returned Any to tell a mapped response from this
            // error value.
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchFavorites(): Any {
        return try {
            val response = api.getFavorites()
            ResponseMapper(response, 17).toResult()
        } catch (throwable: Exception) {
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchProviders(): Any {
        return try {
            val response = api.getProviders()
            ResponseMapper(response, 17).toResult()
        } catch (throwable: Exception) {
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchCategories() : Any {
        return try {
            val response = api.getCategories()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchPromotions() : Any {
        return try {
            val response = api.getPromotions()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchJackpots() : Any {
        return try {
            val response = api.getJackpots()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }

    suspend fun fetchGameHistory() : Any {
        return try {
            val response = api.getGameHistory()
            ResponseMapper(response, 17).toResult()
        }catch (throwable: Exception){
            CredentialNotAvailable(ErrorWrapper(throwable))
        }
    }
}
