package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout search_bar.xml. */
class SearchBarBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivClear: ImageView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): SearchBarBinding {
            val root = inflater.inflate(R.layout.search_bar, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): SearchBarBinding {
            var id = R.id.iv_clear
            val ivClear = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivClear != null) {
                return SearchBarBinding(view as LinearLayout, ivClear)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
