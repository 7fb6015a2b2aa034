package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import limits.TransactionLimitAction

/** Shows the player's personal transaction limits; reports the player's actions to [listener]. */
class PersonalLimitTransactionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var listener: ((TransactionLimitAction) -> Unit)? = null
}
