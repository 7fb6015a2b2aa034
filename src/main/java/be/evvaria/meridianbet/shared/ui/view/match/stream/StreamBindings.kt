package be.evvaria.meridianbet.shared.ui.view.match.stream

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import co.codemind.meridianbet.jogabets.R

/** View binding of layout activity_stream.xml ([StreamActivity]). */
class ActivityStreamBinding private constructor(
    private val rootView: LinearLayout,
    /** The player's picture. */
    @JvmField val streamSurface: SurfaceView,
    @JvmField val noStream: TextView,
    /** The streams, one a page (the camera's name). */
    @JvmField val gameStreamPager: ViewPager2,
    /** The ticket overlay. */
    @JvmField val shortTicket: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        private fun <T : View> View.required(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        fun inflate(inflater: LayoutInflater): ActivityStreamBinding {
            val root = inflater.inflate(R.layout.activity_stream, null, false) as LinearLayout
            return ActivityStreamBinding(root, root.required(R.id.stream_surface), root.required(R.id.stream_no_stream),
                root.required(R.id.game_stream_pager), root.required(R.id.short_ticket))
        }
    }
}
