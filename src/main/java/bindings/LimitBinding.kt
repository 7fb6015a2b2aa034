package bindings

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget

/** View binding of dialog_set_limit_intro (SetLimitIntroDialog builds it by hand). */
class LimitBinding(
    private val rootView: ConstraintLayout,
    @JvmField val buttonCancel: Button,
    @JvmField val buttonProgress: ProgressBar,
    @JvmField val buttonSet: Button,
    @JvmField val contentIntroLayout: ConstraintLayout,
    @JvmField val contentSetLimit: ConstraintLayout,
    @JvmField val setLimitMainWidget: SetLimitMainWidget,
    @JvmField val textViewHeader: TextView,
    @JvmField val textViewMessage: TextView,
    @JvmField val viewHeader: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    // The same views under the names the click hub and the intro's handlers read. The hub turns
    // proceedButton off once the form shows (the player can no longer leave the intro without
    // setting a limit), so it is the cancel button; the set button stays the one that saves.
    val limitWidget: SetLimitMainWidget get() = setLimitMainWidget
    val saveButton: Button get() = buttonSet
    val proceedButton: Button get() = buttonCancel
    val introLayout: ConstraintLayout get() = contentIntroLayout
    val formLayout: ConstraintLayout get() = contentSetLimit
}
