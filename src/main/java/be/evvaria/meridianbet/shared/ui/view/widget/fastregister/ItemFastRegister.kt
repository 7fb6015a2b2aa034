package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** One external verification option (fast registration, itsme, Sumsub...): its label, the account's verification info, and a click action. */
class ItemFastRegister @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    @JvmField val label = TextView(context)
    @JvmField val info = TextView(context)

    /** Runs on a click while the item is enabled. */
    private var event: Function0<*>? = null

    init {
        orientation = VERTICAL
        addView(label)
        addView(info)
        setOnClickListener { if (isEnabled) event?.invoke() }
    }

    fun setText(text: String?) {
        label.text = text
    }

    fun setEvent(event: Function0<*>) {
        this.event = event
    }

    fun setEnable(enable: Boolean) {
        isEnabled = enable
    }

    /** Shows what the account's external verification says; hidden when there is nothing to say. */
    fun bindAccountInfo(externalAccountInfo: String?) {
        info.text = externalAccountInfo
        info.visibility = if (externalAccountInfo.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setExternalAccountInfo(externalAccountInfo: String?) = bindAccountInfo(externalAccountInfo)
}
