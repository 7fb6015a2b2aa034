package registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.diff.ViewClickHandler
import binding.RegistrationSwitchBinding

/** A yes/no switch of a form: a tap on the row flips it; [checked] holds the state and [onChanged] hears each change. */
class SwitchViewHandler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = RegistrationSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    var checked = false
    var onChanged: ((Boolean) -> Unit)? = null

    init {
        binding.root.setOnClickListener(ViewClickHandler(7, this, binding))
    }

    companion object {
        @JvmStatic
        fun onSwitchClicked(handler: SwitchViewHandler, binding: RegistrationSwitchBinding) {
            handler.checked = !handler.checked
            binding.switchView.isChecked = handler.checked
            handler.onChanged?.invoke(handler.checked)
        }
    }
}
