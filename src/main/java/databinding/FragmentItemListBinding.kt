package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of fragment_item_list: a list and the group shown when it is empty. */
class FragmentItemListBinding(
    private val rootView: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val textViewEmpty: TextView,
    @JvmField val emptyGroup: Group
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentItemListBinding {
            val root = inflater.inflate(R.layout.fragment_item_list, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentItemListBinding {
            var id = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.text_view_empty
                val textViewEmpty = ViewBindings.findChildViewById<TextView>(view, id)
                if (textViewEmpty != null) {
                    id = R.id.empty_group
                    val emptyGroup = ViewBindings.findChildViewById<Group>(view, id)
                    if (emptyGroup != null) {
                        return FragmentItemListBinding(view as ConstraintLayout, recyclerView, textViewEmpty, emptyGroup)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
