package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_code_login.xml (the code-login dialog). */
class DialogCodeLoginBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val codeInput: VerificationLoginWidget,
    @JvmField val pasteButton: Button,
    @JvmField val progressBar: ProgressBar,
    @JvmField val resendButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCodeLoginBinding {
            val root = inflater.inflate(R.layout.dialog_code_login, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogCodeLoginBinding {
            var id = R.id.close_button
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (closeButton != null) {
                id = R.id.code_input
                val codeInput = ViewBindings.findChildViewById<VerificationLoginWidget>(view, id)
                if (codeInput != null) {
                    id = R.id.paste_button
                    val pasteButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (pasteButton != null) {
                        id = R.id.progress_bar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (progressBar != null) {
                            id = R.id.resend_button
                            val resendButton = ViewBindings.findChildViewById<Button>(view, id)
                            if (resendButton != null) {
                                return DialogCodeLoginBinding(view as LinearLayout, closeButton, codeInput, pasteButton, progressBar, resendButton)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
