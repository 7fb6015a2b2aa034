package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout four_column_selection.xml: a row of selection columns closed by one button. */
class FourColumnSelectionBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val button: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FourColumnSelectionBinding {
            val root = inflater.inflate(R.layout.four_column_selection, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FourColumnSelectionBinding {
            val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
            return FourColumnSelectionBinding(view as LinearLayout, button)
        }
    }
}
