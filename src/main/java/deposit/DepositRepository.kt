package deposit

import api.MainApi
import api.PaymentApi
import app.errors.NotificationEvent
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.modelui.PendingWithdrawalUI
import be.evvaria.meridianbet.core.usecase.model.WithdrawValue
import app.results.MessageResult
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Repository of the player's bank accounts (for payouts) and their documents, as the verification
 * view model is given it, and of the wallet: the balances, the withdraw methods and withdrawals
 * (through the payment API).
 */
class DepositRepository(private val api: MainApi, private val paymentApi: PaymentApi) {

    /** Loads the verification documents of the player's bank accounts. */
    suspend fun getVerificationDocuments(): Resource<JsonElement> = request { api.getVerificationDocuments() }

    /** Loads the player's bank accounts. */
    suspend fun getBankAccounts(): Resource<List<BankAccountUI>> =
        request { Gson().fromJson<List<BankAccountUI>>(api.getBankAccounts(), object : TypeToken<List<BankAccountUI>>() {}.type) }

    /** The bank-accounts read as the view models' tasks run it. */
    suspend fun execute(): Resource<List<BankAccountUI>> = getBankAccounts()

    suspend fun getBankConfiguration(): Resource<BankConfigurationUI> =
        request { Gson().fromJson(api.getBankConfiguration(), BankConfigurationUI::class.java) }

    /** The banks a player may add an account of. */
    suspend fun getBanks(): Resource<List<BankConfigItemUI>> =
        request { Gson().fromJson<List<BankConfigItemUI>>(api.getBanks(), object : TypeToken<List<BankConfigItemUI>>() {}.type) }

    suspend fun createBankAccount(value: CreateBankAccountValue): Resource<JsonElement> = request { api.createBankAccount(value) }

    suspend fun deleteBankAccount(bankAccountId: Long): Resource<JsonElement> = request { api.deleteBankAccount(bankAccountId) }

    /**
     * The signed-in player's account with its balances ({"amount", "currency", "reservationAmount"}:
     * the amount reserved for pending withdrawals).
     */
    suspend fun getWalletAccount(): Resource<MyAccountUI> = paymentRequest { MyAccountUI.from(api.getAccount(), api.getBalance()) }

    suspend fun getWithdrawMethods(): Resource<List<PaymentMethodUI>> =
        paymentRequest { Gson().fromJson<List<PaymentMethodUI>>(paymentApi.getWithdrawMethods(), object : TypeToken<List<PaymentMethodUI>>() {}.type) }

    /** Asks for a withdrawal; the server's answer says how it went (PaymentStatusUI). */
    suspend fun withdraw(value: WithdrawValue): Resource<PaymentStatusUI> =
        paymentRequest { Gson().fromJson(paymentApi.withdraw(value), PaymentStatusUI::class.java) }

    suspend fun getPendingWithdrawals(): Resource<List<PendingWithdrawalUI>> =
        paymentRequest { Gson().fromJson<List<PendingWithdrawalUI>>(paymentApi.getPendingWithdrawals(), object : TypeToken<List<PendingWithdrawalUI>>() {}.type) }

    suspend fun cancelWithdrawal(paymentId: String): Resource<CancelReservationUI> =
        paymentRequest { Gson().fromJson(paymentApi.cancelWithdrawal(paymentId), CancelReservationUI::class.java) }

    companion object {
        /**
         * Runs a payment call; a refusal comes back as the error the server described
         * ([NotificationEvent]: its code and message), another failure with its message.
         */
        suspend fun <T> paymentRequest(call: suspend () -> T): Resource<T> = try {
            Success(call())
        } catch (e: retrofit2.HttpException) {
            val error = runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), app.model.ErrorModel::class.java) }.getOrNull()
            CredentialNotAvailable(if (error != null) NotificationEvent(error) else MessageResult(e.message()))
        } catch (e: Exception) {
            CredentialNotAvailable(MessageResult(e.message ?: e.toString()))
        }

        /** Runs a server call; a refusal comes back with the reason the server gave ([MessageResult]). */
        suspend fun <T> request(call: suspend () -> T): Resource<T> = try {
            Success(call())
        } catch (e: retrofit2.HttpException) {
            val error = runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), app.model.ErrorModel::class.java) }.getOrNull()
            CredentialNotAvailable(MessageResult(error?.message ?: e.message()))
        } catch (e: Exception) {
            CredentialNotAvailable(MessageResult(e.message ?: e.toString()))
        }
    }
}
