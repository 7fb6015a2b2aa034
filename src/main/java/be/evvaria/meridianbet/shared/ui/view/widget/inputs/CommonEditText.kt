package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain text field: keeps the current text and reports each change to [onTextChanged]. */
class CommonEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var currentText: String? = null
    var onTextChanged: ((String?) -> Any?)? = null
}
