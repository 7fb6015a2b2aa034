package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding shared by small layouts of a root and three views; [kind] tells which layout it holds
 * (3 = fragment_region_sport_dialog: close button, events list, header).
 */
class ChangeEmailFieldsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val first: View,
    @JvmField val second: View,
    @JvmField val third: View,
    @JvmField val kind: Int
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    val buttonClose: ImageView get() = first as ImageView

    val recyclerViewEvents: RecyclerView get() = second as RecyclerView

    val textViewHeader: TextView get() = third as TextView
}
