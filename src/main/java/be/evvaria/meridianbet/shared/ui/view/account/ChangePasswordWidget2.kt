package be.evvaria.meridianbet.shared.ui.view.account

import android.content.Context
import android.util.AttributeSet
import account.ChangePasswordHandler
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget

/** The change-password form: the old password first, then the new one twice (see [ResetPasswordWidget]). */
class ChangePasswordWidget2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ResetPasswordWidget(context, attrs) {

    @JvmField val oldPassword = DefaultPasswordWidget(context)

    init {
        oldPassword.setData(DefaultEditTextUI(key = "OLD_PASSWORD", hint = R.string.old_password, clearErrorOnFocus = true))
        addView(oldPassword, 0)
        button.text = context.getString(R.string.change_password)
        oldPassword.setEvent(ChangePasswordHandler(this, 0))
        newPassword.setEvent(ChangePasswordHandler(this, 1))
        repeatedPassword.setEvent(ChangePasswordHandler(this, 2))
    }

    override fun values(): HashMap<String, Any?> = super.values().apply { put("OLD_PASSWORD", oldPassword.currentText) }

    fun displayError(message: String?) = showError(message)

    companion object {
        @JvmField val classInitMarker = 0
    }
}
