package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_availability.xml: the expandable list's header arrow and its list. */
class ExpandableListBinding(
    private val rootView: LinearLayout,
    @JvmField val arrowImage: ImageView,
    @JvmField val contentView: RecyclerView,
    @JvmField val closeButton: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ExpandableListBinding =
            bind(inflater.inflate(R.layout.dialog_availability, parent, false).also { if (attach) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ExpandableListBinding = ExpandableListBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById(view, R.id.arrow_image)!!,
            ViewBindings.findChildViewById(view, R.id.content_view)!!,
            ViewBindings.findChildViewById(view, R.id.close_button)!!,
        )
    }
}
