package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the one-text header rows (league name of an events list); kind tells which layout. */
class RowEventMatchDetailsDropDownLeagueBinding(
    private val rootView: ConstraintLayout,
    @JvmField val textViewMatchName: TextView,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
