package databinding

import android.view.View
import android.widget.TextView

/** One tab of the notifications inbox: its [root] (tagged with its notification type) and its badge [countText]. */
class GameTileHolder(@JvmField val root: View, @JvmField val countText: TextView)
