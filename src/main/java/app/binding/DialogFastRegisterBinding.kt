package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import co.codemind.meridianbet.jogabets.R

/** View binding of dialog_fast_register: the fast-registration item, the phone number, the verify button and the spinner. */
class DialogFastRegisterBinding(
    private val rootView: View,
    @JvmField val fastRegisterItem: ItemFastRegister,
    @JvmField val phoneWidget: IpificationTelecomWidget,
    @JvmField val verifyButton: Button,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogFastRegisterBinding {
            val root = inflater.inflate(R.layout.dialog_fast_register, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogFastRegisterBinding {
            var id: Int
            do {
                id = R.id.fast_register_item
                val fastRegisterItem = ViewBindings.findChildViewById<ItemFastRegister>(view, id) ?: break
                id = R.id.phone_widget
                val phoneWidget = ViewBindings.findChildViewById<IpificationTelecomWidget>(view, id) ?: break
                id = R.id.verify_button
                val verifyButton = ViewBindings.findChildViewById<Button>(view, id) ?: break
                id = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break
                return DialogFastRegisterBinding(view, fastRegisterItem, phoneWidget, verifyButton, progressBar)
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
