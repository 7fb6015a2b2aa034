package be.evvaria.meridianbet.shared.ui.view.account

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import account.ResetPasswordHandler
import app.diff.UiEvent
import app.password.PasswordChangeIntent
import app.password.PasswordIntent
import app.password.PasswordSubmitIntent
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget

/**
 * A new-password form: the new password twice, an error line and the button. Edits of the fields
 * go to [onIntent] as a [PasswordSubmitIntent] (to be checked), the button as a [PasswordChangeIntent].
 */
open class ResetPasswordWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Receives the form's intents. */
    var onIntent: ((PasswordIntent) -> Any?)? = null

    @JvmField val newPassword = DefaultPasswordWidget(context)
    @JvmField val repeatedPassword = DefaultPasswordWidget(context)
    @JvmField val errorText = TextView(context)
    @JvmField val button = Button(context)

    init {
        orientation = VERTICAL
        newPassword.setData(DefaultEditTextUI(key = "NEW_PASSWORD", hint = R.string.new_password, clearErrorOnFocus = true))
        repeatedPassword.setData(DefaultEditTextUI(key = "REPEATED_NEW_PASSWORD", hint = R.string.repeatPassword_hint, clearErrorOnFocus = true))
        button.text = context.getString(R.string.reset_password)
        button.setOnClickListener { onIntent?.invoke(PasswordChangeIntent(values())) }
        addFields()
        addView(errorText)
        addView(button)
        newPassword.setEvent(ResetPasswordHandler(this, 0))
        repeatedPassword.setEvent(ResetPasswordHandler(this, 1))
    }

    /** Adds the password fields; a form with more fields adds them in its order. */
    protected open fun addFields() {
        addView(newPassword)
        addView(repeatedPassword)
    }

    /** The fields' texts by field key. */
    protected open fun values(): HashMap<String, Any?> =
        hashMapOf("NEW_PASSWORD" to newPassword.currentText, "REPEATED_NEW_PASSWORD" to repeatedPassword.currentText)

    /** A field event (an edit): the fields are to be checked. */
    fun handleEvent(event: UiEvent) {
        onIntent?.invoke(PasswordSubmitIntent(values()))
    }

    fun showError(message: String?) {
        errorText.text = message
    }

    fun clearError() {
        errorText.text = null
    }

    fun setButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    companion object {
        /** Read by the forwarders before they call in (class initialisation). */
        @JvmField val classInitMarker = 0
    }
}
