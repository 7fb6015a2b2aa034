package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.wallet.WalletInfoWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_wallet.xml: the header, the balance panel and the withdraw methods. */
class WalletBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val methodsTitle: TextView,
    @JvmField val recycler: RecyclerView,
    @JvmField val walletInfo: WalletInfoWidget
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): WalletBinding {
            val root = inflater.inflate(R.layout.dialog_wallet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): WalletBinding {
            var id = R.id.header
            val headerView = ViewBindings.findChildViewById<View>(view, id)
            if (headerView != null) {
                val header = HeaderBinding.bind(headerView)
                id = R.id.methods_title
                val methodsTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (methodsTitle != null) {
                    id = R.id.recycler
                    val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recycler != null) {
                        id = R.id.wallet_info
                        val walletInfo = ViewBindings.findChildViewById<WalletInfoWidget>(view, id)
                        if (walletInfo != null) {
                            return WalletBinding(view as LinearLayout, header, methodsTitle, recycler, walletInfo)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
