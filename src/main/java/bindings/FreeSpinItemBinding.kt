package bindings

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * View binding shared by layouts of a root, an image and a text; [kind] tells which layout it holds
 * (1 = row_quick_launch_casino_game: game icon and name).
 */
class FreeSpinItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val textView: TextView,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
