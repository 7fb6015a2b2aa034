package bindings

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of a row of choices (the Keno screen's numbers and draws rows): the row itself. */
class FakeFirstItemBinding(@JvmField val root: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
