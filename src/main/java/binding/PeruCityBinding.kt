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

/** View binding of layout register_peru_city.xml: the Peru city autocomplete field: the input and its drop-down list. */
class PeruCityBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val inputContainer: LinearLayout,
    @JvmField val input: EditText,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PeruCityBinding {
            val root = inflater.inflate(R.layout.register_peru_city, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): PeruCityBinding {
            val inputContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.input_container)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input_container))
            val input = ViewBindings.findChildViewById<EditText>(view, R.id.input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input))
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
            return PeruCityBinding(view as LinearLayout, inputContainer, input, recyclerView)
        }
    }
}
