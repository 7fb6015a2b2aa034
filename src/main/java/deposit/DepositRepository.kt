package deposit

import api.MainApi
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

/** Repository of the player's bank accounts (for payouts) and their documents, as the verification view model is given it. */
class DepositRepository(private val api: MainApi) {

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

    companion object {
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
