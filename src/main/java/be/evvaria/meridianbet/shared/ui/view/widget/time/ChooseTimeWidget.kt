package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI

/** A field for choosing a time option; shows an error while it is focused with nothing chosen. */
class ChooseTimeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    @JvmField var focused = false
    @JvmField var showError = false
    @JvmField var selected: ChooseTimeUI? = null
    @JvmField var errorText: String? = null

    companion object {
        @JvmStatic
        fun onTimeChosen(widget: ChooseTimeWidget, time: ChooseTimeUI) {
            widget.selected = time
            widget.text = time.id
            updateErrorState(widget)
        }

        @JvmStatic
        fun updateErrorState(widget: ChooseTimeWidget) {
            widget.error = if (widget.showError && widget.selected == null) widget.errorText else null
        }
    }
}
