package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout live_filter.xml: the chosen live filter shown above the live list. */
class LiveFilterBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val filterName: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LiveFilterBinding {
            val root = inflater.inflate(R.layout.live_filter, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): LiveFilterBinding {
            val filterName = ViewBindings.findChildViewById<TextView>(view, R.id.filter_name)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filter_name))
            return LiveFilterBinding(view as LinearLayout, filterName)
        }
    }
}
