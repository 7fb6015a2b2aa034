package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import co.codemind.meridianbet.jogabets.R

/** View binding of dialog_profile: the account id, the menu rows, the verification items and the buttons. */
class DialogProfileBinding(
    private val rootView: View,
    @JvmField val accountIdText: TextView,
    @JvmField val container: LinearLayout,
    @JvmField val fastRegisterItem: ItemFastRegister,
    @JvmField val itsmeItem: ItemFastRegister,
    @JvmField val thirdItem: ItemFastRegister,
    @JvmField val fourthItem: ItemFastRegister,
    @JvmField val closeButton: Button,
    @JvmField val logoutButton: Button
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogProfileBinding {
            val root = inflater.inflate(R.layout.dialog_profile, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogProfileBinding {
            var id: Int
            do {
                id = R.id.account_id_text
                val accountIdText = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                id = R.id.container
                val container = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
                id = R.id.fast_register_item
                val fastRegisterItem = ViewBindings.findChildViewById<ItemFastRegister>(view, id) ?: break
                id = R.id.itsme_item
                val itsmeItem = ViewBindings.findChildViewById<ItemFastRegister>(view, id) ?: break
                id = R.id.third_item
                val thirdItem = ViewBindings.findChildViewById<ItemFastRegister>(view, id) ?: break
                id = R.id.fourth_item
                val fourthItem = ViewBindings.findChildViewById<ItemFastRegister>(view, id) ?: break
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<Button>(view, id) ?: break
                id = R.id.logout_button
                val logoutButton = ViewBindings.findChildViewById<Button>(view, id) ?: break
                return DialogProfileBinding(view, accountIdText, container, fastRegisterItem, itsmeItem, thirdItem, fourthItem, closeButton, logoutButton)
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
