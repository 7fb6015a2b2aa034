package bindings

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of row_outright_first_sport: the outrights label, background and click area. */
class ItemOutrightBinding(
    private val rootView: ConstraintLayout,
    @JvmField val outrightText: TextView,
    @JvmField val background: View,
    @JvmField val clickable: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
