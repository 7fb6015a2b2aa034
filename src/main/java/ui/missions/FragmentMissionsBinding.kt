package ui.missions

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_missions.xml. */
class FragmentMissionsBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val tabs: LinearLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentMissionsBinding {
            var id = R.id.missions_tabs
            val tabs = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (tabs != null) {
                id = R.id.view_pager
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (viewPager != null) {
                    return FragmentMissionsBinding(view as FrameLayout, tabs, viewPager)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
