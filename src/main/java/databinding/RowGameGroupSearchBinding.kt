package databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the search rows (icon, input field, background); kind tells which layout. */
class RowGameGroupSearchBinding(
    private val rootView: ConstraintLayout,
    @JvmField val imageSearch: ImageView,
    @JvmField val searchInput: EditText,
    @JvmField val viewBg: View,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
