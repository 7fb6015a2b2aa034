package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** One identity verification option (background, icon and label); a click calls [onVerifyClicked]. */
class VerifyItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var onVerifyClicked: (() -> Unit)? = null
    private val icon = ImageView(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(icon)
        addView(label)
        setOnClickListener { onVerifyClicked?.invoke() }
    }

    fun setView(backgroundRes: Int, iconRes: Int, text: String?) {
        setBackgroundResource(backgroundRes)
        icon.setImageResource(iconRes)
        label.text = text
    }
}
