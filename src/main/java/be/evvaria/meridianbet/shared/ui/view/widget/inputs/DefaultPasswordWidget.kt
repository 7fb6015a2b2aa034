package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import app.events.ui.ActionHandler

/** A password input of the forms: a [DefaultEditTextWidget] with hidden text. */
class DefaultPasswordWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultEditTextWidget(context, attrs, defStyleAttr) {

    init {
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    override fun onTextChanged(text: String?) {
        ActionHandler(this, 20).invoke(text)
    }
}
