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

    fun onInputChanged() {
        eventListener?.invoke(InputChangedEvent(binding.phoneInput.text.length > prefix.length))
    }
}
