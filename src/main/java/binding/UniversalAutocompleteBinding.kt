package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout universal_autocomplete.xml: an autocomplete form field: the input and its drop-down list. */
class UniversalAutocompleteBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val inputContainer: LinearLayout,
    @JvmField val input: EditText,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): UniversalAutocompleteBinding {
            val root = inflater.inflate(R.layout.universal_autocomplete, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): UniversalAutocompleteBinding {
            val inputContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.input_container)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input_container))
            val input = ViewBindings.findChildViewById<EditText>(view, R.id.input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input))
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
            return UniversalAutocompleteBinding(view as LinearLayout, inputContainer, input, recyclerView)
        }
    }
}
