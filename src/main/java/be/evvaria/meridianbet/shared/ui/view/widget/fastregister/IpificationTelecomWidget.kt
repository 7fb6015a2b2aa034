package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import events.InputChangedEvent
import gh.IpificationTelecomBinding

/**
 * Phone number entry of the Telekom Srbija Ipification check: the number always starts with [prefix];
 * each change tells [eventListener] whether a number follows the prefix.
 */
class IpificationTelecomWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = IpificationTelecomBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var prefix: String = "+381"

    var eventListener: ((Any) -> Unit)? = null

    init {
        binding.phoneInput.setText(prefix)
    }

    /** A number is typed after the prefix. */
    fun isInputValid(): Boolean = binding.phoneInput.text.length > prefix.length

    /** Set while the typed number is being verified. */
    @JvmField var verifying = false

    fun setLoading(loading: Boolean) {
        verifying = loading
        binding.phoneInput.isEnabled = !loading
    }

    fun onInputChanged() {
        eventListener?.invoke(InputChangedEvent(binding.phoneInput.text.length > prefix.length))
    }
}
