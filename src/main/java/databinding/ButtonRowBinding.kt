package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.HeaderBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_forgot_password.xml (the forgot-password dialog). */
class ButtonRowBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val message: TextView,
    @JvmField val inputField: DefaultEditTextWidget,
    @JvmField val loadingProgress: ProgressBar,
    @JvmField val submitButton: Button
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ButtonRowBinding {
            val root = inflater.inflate(R.layout.dialog_forgot_password, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ButtonRowBinding {
            var id = R.id.header
            val header = ViewBindings.findChildViewById<View>(view, id)
            if (header != null) {
                val headerBinding = HeaderBinding.bind(header)
                id = R.id.text_view_message
                val message = ViewBindings.findChildViewById<TextView>(view, id)
                if (message != null) {
                    id = R.id.widget_username
                    val inputField = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id)
                    if (inputField != null) {
                        id = R.id.progress
                        val loadingProgress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (loadingProgress != null) {
                            id = R.id.button_submit
                            val submitButton = ViewBindings.findChildViewById<Button>(view, id)
                            if (submitButton != null) {
                                return ButtonRowBinding(view as ConstraintLayout, headerBinding, message, inputField, loadingProgress, submitButton)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
