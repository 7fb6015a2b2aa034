package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_change_password.xml (the change-password dialog). */
class DialogChangePasswordBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val changePasswordWidget: ChangePasswordWidget2
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogChangePasswordBinding {
            val root = inflater.inflate(R.layout.dialog_change_password, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogChangePasswordBinding {
            var id = R.id.header
            val header = ViewBindings.findChildViewById<View>(view, id)
            if (header != null) {
                val headerBinding = HeaderBinding.bind(header)
                id = R.id.widget_change_password
                val widget = ViewBindings.findChildViewById<ChangePasswordWidget2>(view, id)
                if (widget != null) {
                    return DialogChangePasswordBinding(view as ConstraintLayout, headerBinding, widget)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
