package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import events.InputChangedEvent
import gh.IpificationMtsBinding

/**
 * Phone number entry of the MTS Ipification check: the number always starts with [prefix];
 * each change tells [eventListener] whether a number follows the prefix.
 */
class IpificationMtsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = IpificationMtsBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var prefix: String = "+381"

    var eventListener: ((Any) -> Unit)? = null

    init {
        binding.phoneInput.setText(prefix)
    }

    companion object {
        /** The widget's send button (click hub kind 2): a typed number goes to the listener. */
        @JvmStatic
        fun handleClick(widget: IpificationMtsWidget, binding: IpificationMtsBinding) {
            if (binding.phoneInput.text.length > widget.prefix.length) {
                widget.eventListener?.invoke(app.fastregister.PhoneVerificationEvent(binding.phoneInput.text.toString()))
            }
        }
    }

    fun onInputChanged() {
        eventListener?.invoke(InputChangedEvent(binding.phoneInput.text.length > prefix.length))
    }
}
