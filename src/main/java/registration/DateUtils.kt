package registration

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import app.diff.UiEvent
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI

/** A date input of the registration form; a change of a unique field is sent for validation through [event]. */
class DateUtils @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    lateinit var fieldUi: DefaultEditTextUI
    @JvmField var event: ((UiEvent) -> Unit)? = null
    @JvmField val input = EditText(context).also { addView(it) }

    var text: CharSequence
        get() = input.text
        set(value) { input.setText(value) }
}
