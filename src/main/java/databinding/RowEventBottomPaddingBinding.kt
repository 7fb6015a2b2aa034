package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.jogabets.R

/** View binding of the empty padding rows (row_event_bottom_padding.xml); kind tells which layout. */
class RowEventBottomPaddingBinding(private val rootView: ConstraintLayout, @JvmField val kind: Int) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RowEventBottomPaddingBinding {
            val root = inflater.inflate(R.layout.row_event_bottom_padding, parent, false)
            if (attachToParent) parent?.addView(root)
            return RowEventBottomPaddingBinding(root as ConstraintLayout, 0)
        }
    }
}
