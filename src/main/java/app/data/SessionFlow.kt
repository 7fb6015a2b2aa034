package app.data

import daos.DetailsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.DetailsRepository

/** The local source of the payment methods that PaymentMethodsCollector follows: the payment-method details repository. */
typealias SessionFlow = DetailsRepository

/** The payment_methods table's DAO of the repository. */
val DetailsRepository.paymentMethodsDao: DetailsDao get() = dao

/**
 * The payment methods stored for [accountId] as a flow: a loading result first, then the list
 * (Success) each time the table changes; [variant] 0 follows the deposit methods, any other the
 * withdrawal ones.
 */
fun DetailsRepository.paymentMethods(accountId: String, variant: Int): Flow<Any?> =
    flow { PaymentMethodsCollector(this@paymentMethods, accountId, variant).invoke(this) }
