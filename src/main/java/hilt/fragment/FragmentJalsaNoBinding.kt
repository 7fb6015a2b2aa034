package hilt.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_jalsa_no.xml (virtual sports, [JalsaNoFragment]). */
class FragmentJalsaNoBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val event: TextView,
    @JvmField val selections: LinearLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentJalsaNoBinding =
            bind(inflater.inflate(R.layout.fragment_jalsa_no, parent, false))

        @JvmStatic
        fun bind(view: View): FragmentJalsaNoBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentJalsaNoBinding(view as LinearLayout, find(R.id.jalsa_no_event), find(R.id.jalsa_no_selections))
        }
    }
}
