package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.EditText
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout ticket_search.xml. */
class HomeBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val input: EditText,
    @JvmField val ivClear: ImageView,
    @JvmField val ivSearch: ImageView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): HomeBinding {
            val root = inflater.inflate(R.layout.ticket_search, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): HomeBinding {
            var id = R.id.input
            val input = ViewBindings.findChildViewById<EditText>(view, id)
            if (input != null) {
                id = R.id.iv_clear
                val ivClear = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivClear != null) {
                    id = R.id.iv_search
                    val ivSearch = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (ivSearch != null) {
                        return HomeBinding(view as LinearLayout, input, ivClear, ivSearch)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
