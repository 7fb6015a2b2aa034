package app.viewmodel2

import app.data.flows.DetailsLoader
import app.data.paymentMethods
import app.payment.WithdrawConfigHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import repositories.DetailsRepository

// The payment-method sources StringLiveDataEmitter follows, under the names it uses.

/** The deposit methods' holder (variant 0). */
val PaymentViewModel2.withdrawConfigHolder: WithdrawConfigHolder get() = sessionRepository

/** The withdrawal methods' holder (variant 1). */
val PaymentViewModel2.withdrawConfigHolderB: WithdrawConfigHolder get() = walletRepository

val WithdrawConfigHolder.repositoryHolder: DetailsLoader get() = config

val DetailsLoader.repository: DetailsRepository get() = source

/** The stored deposit methods of account [query], as a flow. */
fun DetailsRepository.paymentMethods(query: String): Flow<Any?> = paymentMethods(query, 0)

/** The stored withdrawal methods of account [query], as a flow. */
fun DetailsRepository.paymentMethodsB(query: String): Flow<Any?> = paymentMethods(query, 1)

/** The stored payment methods are read on the IO dispatcher. */
val DetailsRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO
