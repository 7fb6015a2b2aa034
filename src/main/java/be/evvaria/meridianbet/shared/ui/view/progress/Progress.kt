package be.evvaria.meridianbet.shared.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The app's loader: an indeterminate spinner shown while a page or request is under way. */
class Progress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
