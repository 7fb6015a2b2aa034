package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the loading placeholder rows (a root and one placeholder view); kind tells which layout. */
class GroupHeaderLoadingBinding(
    private val rootView: ConstraintLayout,
    @JvmField val viewPlaceholder: View,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
