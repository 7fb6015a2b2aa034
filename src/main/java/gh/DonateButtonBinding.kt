package gh

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout widget_donate_button.xml: its root (the container whose background shows the state), the label and the clickable area. */
class DonateButtonBinding(
    private val rootView: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val label: TextView,
    @JvmField val clickable: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
