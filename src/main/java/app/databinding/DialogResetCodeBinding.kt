package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_reset_code.xml (the e-mail code reset dialog). */
class DialogResetCodeBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val resetPasswordWidget: ResetPasswordWidget
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogResetCodeBinding {
            val root = inflater.inflate(R.layout.dialog_reset_code, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogResetCodeBinding {
            var id = R.id.header
            val header = ViewBindings.findChildViewById<View>(view, id)
            if (header != null) {
                val headerBinding = HeaderBinding.bind(header)
                id = R.id.widget_reset_password
                val widget = ViewBindings.findChildViewById<ResetPasswordWidget>(view, id)
                if (widget != null) {
                    return DialogResetCodeBinding(view as ConstraintLayout, headerBinding, widget)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
