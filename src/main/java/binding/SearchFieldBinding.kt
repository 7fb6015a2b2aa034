package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.textfield.TextInputLayout

/** View binding of layout search_field.xml: a search field. */
class SearchFieldBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val searchInputLayout: TextInputLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SearchFieldBinding {
            val root = inflater.inflate(R.layout.search_field, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): SearchFieldBinding {
            val searchInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.search_input_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_input_layout))
            return SearchFieldBinding(view as LinearLayout, searchInputLayout)
        }
    }
}
