package app.galvebex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_virtual_play_racing.xml (the racing screen, [VirtualPlayRacingFragment]). */
class FragmentVirtualPlayRacingBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val racesButton: Button,
    @JvmField val startTimeText: TextView,
    @JvmField val emptyText: TextView,
    @JvmField val webView: WebView,
    @JvmField val recycler: RecyclerView,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentVirtualPlayRacingBinding =
            bind(inflater.inflate(R.layout.fragment_virtual_play_racing, parent, false))

        @JvmStatic
        fun bind(view: View): FragmentVirtualPlayRacingBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentVirtualPlayRacingBinding(
                view as LinearLayout,
                find(R.id.racing_races),
                find(R.id.racing_start_time),
                find(R.id.racing_empty),
                find(R.id.racing_web_view),
                find(R.id.racing_races_strip),
                find(R.id.racing_pager)
            )
        }
    }
}
