package bindings

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the Lucky Six first-ball colour row (app.events.ui.LuckySixViewHolder): its eight ball images. */
class FragmentDeactivationBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val ball1: ImageView,
    @JvmField val ball2: ImageView,
    @JvmField val ball3: ImageView,
    @JvmField val ball4: ImageView,
    @JvmField val ball5: ImageView,
    @JvmField val ball6: ImageView,
    @JvmField val ball7: ImageView,
    @JvmField val ball8: ImageView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
