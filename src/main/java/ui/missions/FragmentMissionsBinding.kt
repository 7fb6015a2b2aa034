package ui.missions

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_missions.xml. */
class FragmentMissionsBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentMissionsBinding {
            val id = R.id.view_pager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
            if (viewPager != null) {
                return FragmentMissionsBinding(view as FrameLayout, viewPager)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
