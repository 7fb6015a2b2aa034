package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_sign_in_again.xml (the sign-in-again dialog). */
class DialogSignInAgainBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: Button,
    @JvmField val closeButton: ImageView,
    @JvmField val loginButton: Button,
    @JvmField val passwordInput: DefaultPasswordWidget,
    @JvmField val usernameInput: EditText,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSignInAgainBinding {
            val root = inflater.inflate(R.layout.dialog_sign_in_again, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogSignInAgainBinding {
            var id = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
            if (cancelButton != null) {
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
                if (closeButton != null) {
                    id = R.id.login_button
                    val loginButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (loginButton != null) {
                        id = R.id.password_input
                        val passwordInput = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                        if (passwordInput != null) {
                            id = R.id.username_input
                            val usernameInput = ViewBindings.findChildViewById<EditText>(view, id)
                            if (usernameInput != null) {
                                return DialogSignInAgainBinding(view as LinearLayout, cancelButton, closeButton, loginButton, passwordInput, usernameInput)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
