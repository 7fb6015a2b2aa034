package app.payment

import app.data.flows.DetailsLoader
import app.results.AuthResult
import session.SessionState
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import database.PaymentMethodsQuery
import dbutil.DbRunner
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Loads the deposit methods the payment host offers the signed-in player and stores them for the
 * player's account in payment_methods (the ones stored before are replaced), where the payment
 * screens follow them.
 */
suspend fun DetailsLoader.fetchDepositMethods(): Resource<JsonElement> {
    val api = target.paymentApi ?: return CredentialNotAvailable(AuthResult("The payment host is not set"))
    val accountId = SessionState.userId?.toString() ?: return CredentialNotAvailable(AuthResult("Sign in first"))
    val answer = try { api.getDepositMethods() } catch (e: Exception) { return paymentRefusal(e) }
    val rows = answer.asJsonArray.map { paymentModel(it.asJsonObject, accountId, PaymentMethodsQuery.DEPOSIT) }
    DbRunner.perform(source.dao.database, false, true) { connection ->
        connection.prepare("DELETE FROM payment_methods WHERE accountId = ? AND type = ?").use {
            it.bindText(1, accountId)
            it.bindText(2, PaymentMethodsQuery.DEPOSIT)
            it.step()
        }
        for (row in rows) {
            connection.prepare("INSERT OR REPLACE INTO payment_methods (id, accountId, type, displayName, provider, image, currency, minAmount, maxAmount, amounts, decimals, companyName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").use {
                it.bindLong(1, row.id)
                it.bindText(2, accountId)
                it.bindText(3, row.type.orEmpty())
                it.bindText(4, row.displayName.orEmpty())
                it.bindText(5, row.provider.orEmpty())
                it.bindText(6, row.image.orEmpty())
                it.bindText(7, row.currency.orEmpty())
                it.bindDouble(8, row.minAmount)
                it.bindDouble(9, row.maxAmount)
                it.bindText(10, row.amounts.joinToString(","))
                it.bindLong(11, if (row.decimals) 1L else 0L)
                it.bindText(12, row.companyName.orEmpty())
                it.step()
            }
        }
    }
    return Success(answer)
}

/** The payment method [id] as stored (payment_methods), or null when it is not. */
suspend fun DetailsLoader.paymentMethod(id: String): PaymentModel? =
    DbRunner.perform(source.dao.database, true, false, daos.DetailsQueryLambda(id, source.dao, 0)) as PaymentModel?

/** A payment method as the payment host describes it, stored for [accountId] as a payment of [type]. */
private fun paymentModel(method: JsonObject, accountId: String, type: String): PaymentModel {
    fun text(name: String) = method.get(name)?.takeIf { !it.isJsonNull }?.asString
    return PaymentModel(
        id = method.get("id").asLong,
        accountId = accountId,
        type = text("type") ?: type,
        displayName = text("displayName"),
        provider = text("provider"),
        image = text("image"),
        currency = method.getAsJsonObject("currency")?.get("alphabeticCode")?.asString,
        minAmount = method.get("minAmount")?.asDouble ?: 0.0,
        maxAmount = method.get("maxAmount")?.asDouble ?: 0.0,
        amounts = method.getAsJsonArray("amounts")?.map { it.asDouble } ?: emptyList(),
        decimals = method.get("decimals")?.asBoolean ?: false,
        companyName = text("companyName"),
    )
}

/** A refused payment request's reason: the message of the server's error body, else the exception's. */
fun paymentRefusal(e: Exception): CredentialNotAvailable =
    CredentialNotAvailable(AuthResult((e as? retrofit2.HttpException)?.response()?.errorBody()?.string()?.let {
        runCatching { com.google.gson.Gson().fromJson(it, app.model.ErrorModel::class.java)?.message }.getOrNull()
    } ?: e.message))

/**
 * Posts a payment: a deposit method's goes to the payment host as a deposit (postDeposit), any
 * other through the main API's payments; [payment] is the method when the caller read it already.
 */
suspend fun DetailsLoader.postPayment(payment: PaymentModel?, value: PostPaymentValue?): Resource<JsonElement> {
    val request = value ?: return CredentialNotAvailable(AuthResult("No payment to post"))
    val method = payment ?: request.method?.let { paymentMethod(it) }
    if (method?.type == PaymentMethodsQuery.DEPOSIT) return postDeposit(method, request)
    return try { Success(target.mainApi.postPayment(request)) } catch (e: Exception) { paymentRefusal(e) }
}

/** Starts a deposit of [value]'s amount with the deposit [method] on the payment host; the answer says what the method asks next. */
suspend fun DetailsLoader.postDeposit(method: PaymentModel?, value: PostPaymentValue): Resource<JsonElement> {
    val api = target.paymentApi ?: return CredentialNotAvailable(AuthResult("The payment host is not set"))
    val request = PaymentDepositWithdrawV2Request(
        value.method, value.amount, method?.currency, value.fields, (value.betShop as? BetShopUI)?.betShopId, value.country
    )
    return try { Success(api.postDeposit(request)) } catch (e: Exception) { paymentRefusal(e) }
}
