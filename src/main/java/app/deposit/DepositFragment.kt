package app.deposit

import app.payments.PaymentBottomSheet

/** Deposit screen, opened by FragmentNavigator.showDeposit: the deposit methods to choose from (PaymentBottomSheet). */
class DepositFragment : PaymentBottomSheet()
