package gh

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of widget_home_early_payout.xml. */
class HomeEarlyPayoutBinding(
    private val rootView: ConstraintLayout,
    @JvmField val header: EarlyPayoutHeaderBinding,
    @JvmField val recyclerViewItems: RecyclerView,
    @JvmField val viewFade: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
