package databinding

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout widget_register_switch_compat.xml (the switch field binds it itself). */
class WidgetRegisterSwitchCompatBinding(
    private val rootView: ConstraintLayout,
    @JvmField val switchCompat: SwitchCompat,
    @JvmField val textViewText: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
