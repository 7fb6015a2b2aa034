package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_default_payin.xml: the default stake dialog: the stake input, its reset, confirm and close buttons. */
class DialogDefaultPayinBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val closeButton: Button,
    @JvmField val contentView: DefaultEditTextWidget,
    @JvmField val resetButton: Button,
    @JvmField val confirmButton: Button,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DialogDefaultPayinBinding {
            val root = inflater.inflate(R.layout.dialog_default_payin, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogDefaultPayinBinding {
            val closeButton = ViewBindings.findChildViewById<Button>(view, R.id.close_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close_button))
            val contentView = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, R.id.content_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_view))
            val resetButton = ViewBindings.findChildViewById<Button>(view, R.id.reset_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reset_button))
            val confirmButton = ViewBindings.findChildViewById<Button>(view, R.id.confirm_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.confirm_button))
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
            return DialogDefaultPayinBinding(view as LinearLayout, closeButton, contentView, resetButton, confirmButton, progressBar)
        }
    }
}
