package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding shared by layouts of a root and five views; [kind] tells which layout it holds
 * (2 = dialog_choose_player_market: close image, selections list, game text, header text, divider).
 */
class ButtonRowBinding(
    private val rootView: ConstraintLayout,
    @JvmField val first: View,
    @JvmField val second: View,
    @JvmField val third: View,
    @JvmField val fourth: View,
    @JvmField val fifth: View,
    @JvmField val kind: Int
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    val image: ImageView get() = first as ImageView

    val recycler: RecyclerView get() = second as RecyclerView

    val primaryText: TextView get() = third as TextView

    val secondaryText: TextView get() = fourth as TextView
}
