package bindings

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter

/** View binding of layout dialog_choose_live_filter.xml: the live filter tabs and options with their buttons. */
class DialogFilterBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonCancel: Button,
    @JvmField val buttonSave: Button,
    @JvmField val imageViewClose: ImageView,
    @JvmField val recyclerViewFilters: RecyclerView,
    @JvmField val tabFilter: SportTabFilter,
    @JvmField val textViewHeader: TextView,
    @JvmField val view: View,
    @JvmField val viewHeader: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
