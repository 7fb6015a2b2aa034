package gh

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of widget_bet_builder_switch.xml. */
class PellaDexSwitchBinding(
    private val rootView: ConstraintLayout,
    @JvmField val switchLayout: ConstraintLayout,
    @JvmField val textViewLabelBottom: TextView,
    @JvmField val viewButton: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
