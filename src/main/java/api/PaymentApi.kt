package api

import be.evvaria.meridianbet.core.usecase.model.WithdrawValue
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The payment REST API (Retrofit, at the payment host setting), with the calls the sources make. */
interface PaymentApi {
    /** The methods the signed-in player may withdraw with. */
    @GET("payments/withdraw/methods")
    suspend fun getWithdrawMethods(): JsonElement

    /** Asks for a withdrawal; the amount is reserved (taken from the balance) until it is paid out. */
    @POST("payments/withdraw")
    suspend fun withdraw(@Body value: WithdrawValue): JsonElement

    /** The player's withdrawals that wait to be paid out. */
    @GET("payments/withdrawals/pending")
    suspend fun getPendingWithdrawals(): JsonElement

    /** Cancels pending withdrawal [paymentId]: the reserved funds go back to the balance. */
    @POST("payments/withdrawals/cancel")
    suspend fun cancelWithdrawal(@Query("paymentId") paymentId: String): JsonElement
}
