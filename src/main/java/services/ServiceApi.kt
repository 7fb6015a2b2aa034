package services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Retrofit interface for settings, banners and the games service. */
interface ServiceApi {
    @GET("settings")
    suspend fun getSettings(): Response<Any>

    @GET("banners")
    suspend fun getBanners(): Response<Any>

    @GET("tags")
    suspend fun getTags(): Response<Any>

    @GET("recent")
    suspend fun getRecent(): Response<Any>

    @POST("games/list")
    suspend fun getGamesList(@Body body: ArrayList<Any>): Response<Any>

    @GET("games/favorites")
    suspend fun getFavorites(): Response<Any>

    @GET("games/providers")
    suspend fun getProviders(): Response<Any>

    @GET("games/categories")
    suspend fun getCategories(): Response<Any>

    @GET("games/promotions")
    suspend fun getPromotions(): Response<Any>

    @GET("games/jackpots")
    suspend fun getJackpots(): Response<Any>

    @GET("games/history")
    suspend fun getGameHistory(): Response<Any>
}
