package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_low_balance.xml: the low-balance notice with its deposit and close buttons. */
class LowBalanceBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val messageText: TextView,
    @JvmField val depositButton: Button,
    @JvmField val closeButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LowBalanceBinding {
            val root = inflater.inflate(R.layout.dialog_low_balance, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): LowBalanceBinding {
            var id = 0
            run {
                id = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.message_text
                val messageText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.deposit_button
                val depositButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return LowBalanceBinding(view as LinearLayout, titleText, messageText, depositButton, closeButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
