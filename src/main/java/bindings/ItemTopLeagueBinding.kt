package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of row_league_qatar: flag, separator, league name, background and click area. */
class ItemTopLeagueBinding(
    private val rootView: ConstraintLayout,
    @JvmField val flagImage: ImageView,
    @JvmField val separator: View,
    @JvmField val nameText: TextView,
    @JvmField val background: View,
    @JvmField val clickable: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
