package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The wallet's balance box with a refresh button; a refresh asks [onAction] and shows the loader. */
class WalletInfoWidget2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onAction: ((Any) -> Unit)? = null
    var loading: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
