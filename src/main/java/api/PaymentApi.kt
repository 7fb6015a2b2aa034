package api

import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeAtlasChargeValue
import be.evvaria.meridianbet.core.usecase.model.WithdrawValue
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The payment host's REST API (Retrofit, base URL the payment host setting): created by
 * NetworkModule from its own Retrofit, with the calls the sources make.
 */
interface PaymentApi {
    /** The deposit methods the signed-in player may pay with. */
    @GET("payments/deposit/methods")
    suspend fun getDepositMethods(): JsonElement

    /** Starts a deposit; the answer names the payment and what the method asks next (a page to open, a Paysafe form). */
    @POST("payments/deposit")
    suspend fun postDeposit(@Body request: PaymentDepositWithdrawV2Request): JsonElement

    /** The state of a payment (PENDING, SUCCESS, FAILED) with its amount and the error of a failed one. */
    @GET("payments/status")
    suspend fun getPaymentStatus(@Query("paymentId") paymentId: String): JsonElement

    /** Charges a payment with the data its form collected (a Paysafe card). */
    @POST("payments/charge")
    suspend fun charge(@Body value: VivaNativeAtlasChargeValue): JsonElement

    /** The Coinspaid provider's details (its wallet address) for a payment method. */
    @POST("payments/coinspaid/provider")
    suspend fun getCoinspaidProvider(@Body request: GetCoinspaidProviderRequest): Response<JsonElement>

    /** Deletes the phone numbers saved for a payment method. */
    @POST("payments/phone-numbers/delete")
    suspend fun deletePhoneNumbers(@Body value: DeletePaymentPhoneNumbersValue): Response<JsonElement>

    /** Deletes a card saved with Viva. */
    @POST("payments/viva-cards/delete")
    suspend fun deleteVivaCard(@Query("cardId") cardId: String): Response<JsonElement>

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
