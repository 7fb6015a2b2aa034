package app.paymentmodel

import be.evvaria.meridianbet.core.modelui.BetShopUI

/** The bet shop chosen for a payment (null when the choice was cleared). */
class BetShopSelection(@JvmField val betShop: BetShopUI?)

/** The state of the verification document a payment form needs. */
sealed class DocumentState

/** The document's check is under way. */
object DocumentStatePending : DocumentState()

/** The document's state has to be read again. */
object DocumentStateRetry : DocumentState()

/** The document's state as read: [data] is what the form shows from it. */
class DocumentStateResult(@JvmField val data: Any?) : DocumentState()
