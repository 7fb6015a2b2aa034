package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout date_pickers.xml: a dialog header over a list (the limits list), and the group shown beside a short list. */
class DatePickersBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val list: RecyclerView,
    @JvmField val groupContainer: Group
) : ViewBinding {
    /** The list, under the name the limits screen's observers use. */
    @JvmField val limitsList: RecyclerView = list

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): DatePickersBinding {
            val root = inflater.inflate(R.layout.date_pickers, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DatePickersBinding {
            var id = R.id.header
            val headerView = ViewBindings.findChildViewById<View>(view, id)
            if (headerView != null) {
                val header = HeaderBinding.bind(headerView)
                id = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (list != null) {
                    id = R.id.group_container
                    val groupContainer = ViewBindings.findChildViewById<Group>(view, id)
                    if (groupContainer != null) {
                        return DatePickersBinding(view as ConstraintLayout, header, list, groupContainer)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
