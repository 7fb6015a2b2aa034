package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_password_login.xml (the sign-in dialog). */
class DialogPasswordLoginBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val biometricButton: Button,
    @JvmField val closeButton: ImageView,
    @JvmField val fastLoginButton: Button,
    @JvmField val forgotPassword: TextView,
    @JvmField val loginButton: Button,
    @JvmField val passwordInput: DefaultPasswordWidget,
    @JvmField val progressGroup: Group,
    @JvmField val register: TextView,
    @JvmField val submitButton: Button,
    @JvmField val usernameInput: DefaultEditTextWidget,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPasswordLoginBinding {
            val root = inflater.inflate(R.layout.dialog_password_login, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogPasswordLoginBinding {
            var id = R.id.biometric_button
            val biometricButton = ViewBindings.findChildViewById<Button>(view, id)
            if (biometricButton != null) {
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
                if (closeButton != null) {
                    id = R.id.fast_login_button
                    val fastLoginButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (fastLoginButton != null) {
                        id = R.id.forgot_password
                        val forgotPassword = ViewBindings.findChildViewById<TextView>(view, id)
                        if (forgotPassword != null) {
                            id = R.id.login_button
                            val loginButton = ViewBindings.findChildViewById<Button>(view, id)
                            if (loginButton != null) {
                                id = R.id.password_input
                                val passwordInput = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                                if (passwordInput != null) {
                                    id = R.id.progress_group
                                    val progressGroup = ViewBindings.findChildViewById<Group>(view, id)
                                    if (progressGroup != null) {
                                        id = R.id.register
                                        val register = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (register != null) {
                                            id = R.id.submit_button
                                            val submitButton = ViewBindings.findChildViewById<Button>(view, id)
                                            if (submitButton != null) {
                                                id = R.id.username_input
                                                val usernameInput = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id)
                                                if (usernameInput != null) {
                                                    return DialogPasswordLoginBinding(
                                                        view as ConstraintLayout, biometricButton, closeButton, fastLoginButton,
                                                        forgotPassword, loginButton, passwordInput, progressGroup, register,
                                                        submitButton, usernameInput,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
