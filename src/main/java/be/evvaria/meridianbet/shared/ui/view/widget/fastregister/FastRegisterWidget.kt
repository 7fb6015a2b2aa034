package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of quick registration options above the registration form; clicks go to the listener. */
class FastRegisterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var listener: Function1<Any?, Any?>? = null
        private set

    fun setListener(listener: Function1<Any?, Any?>?) {
        this.listener = listener
    }
}
