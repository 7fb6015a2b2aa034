package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** View binding of row_event_match_details_drop_down.xml: one event of an events list. */
class EventRowBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val liveGroup: Group,
    @JvmField val result1Row: Group,
    @JvmField val result2Row: Group,
    @JvmField val result3Row: Group,
    @JvmField val result4Row: Group,
    @JvmField val resultLastRow: Group,
    @JvmField val preMatchGroup: Group,
    @JvmField val streamIcon: ImageView,
    @JvmField val liveTime: TextView,
    @JvmField val result1Away: TextView,
    @JvmField val result1Home: TextView,
    @JvmField val result2Away: TextView,
    @JvmField val result2Home: TextView,
    @JvmField val result3Away: TextView,
    @JvmField val result3Home: TextView,
    @JvmField val resultLastAway: TextView,
    @JvmField val resultLastHome: TextView,
    @JvmField val result4Away: TextView,
    @JvmField val result4Home: TextView,
    @JvmField val homeTeam: TextView,
    @JvmField val awayTeam: TextView,
    @JvmField val startDate: TextView,
    @JvmField val startTime: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
