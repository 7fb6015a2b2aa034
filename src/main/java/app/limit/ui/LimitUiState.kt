package app.limit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import gh.LimitInputBinding

/** Input of one transaction limit: shows [limitData]'s amount and reports typed amounts to [onEvent]. */
class LimitUiState @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = LimitInputBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var limitData: LimitTransactionDataUI? = null

    @JvmField
    var onEvent: ((Any) -> Unit)? = null
}
