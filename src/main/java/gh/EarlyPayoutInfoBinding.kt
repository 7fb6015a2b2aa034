package gh

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of widget_early_payout_info_widget.xml. */
class EarlyPayoutInfoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val recyclerViewEarlyPayout: RecyclerView,
    @JvmField val viewBg: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
