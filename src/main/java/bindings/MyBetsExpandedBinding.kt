package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout my_bets_expanded.xml. */
class MyBetsExpandedBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val statusView: View
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): MyBetsExpandedBinding {
            val root = inflater.inflate(R.layout.my_bets_expanded, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): MyBetsExpandedBinding {
            var id = R.id.status_view
            val statusView = ViewBindings.findChildViewById<View>(view, id)
            if (statusView != null) {
                return MyBetsExpandedBinding(view as LinearLayout, statusView)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
