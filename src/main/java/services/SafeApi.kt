package services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit interface for the account call made through SafeCallRepository. */
interface SafeApi {
    @GET("account")
    suspend fun call(@Query("account") account: String?): Response<Any>
}
