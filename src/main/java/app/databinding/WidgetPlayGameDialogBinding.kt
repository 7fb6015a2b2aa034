package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout widget_play_game_dialog.xml: the casino game's play sheet. */
class WidgetPlayGameDialogBinding(
    private val rootView: ConstraintLayout,
    @JvmField val buttonPlay: ConstraintLayout,
    @JvmField val buttonPlayForBonus: Button,
    @JvmField val buttonText: TextView,
    @JvmField val imageViewGameIcon: ImageView,
    @JvmField val textViewGameName: TextView,
    @JvmField val textViewLines: TextView,
    @JvmField val textViewLinesValue: TextView,
    @JvmField val textViewMax: TextView,
    @JvmField val textViewMaxValue: TextView,
    @JvmField val textViewMin: TextView,
    @JvmField val textViewMinValue: TextView,
    @JvmField val textViewStudio: TextView,
    @JvmField val textViewStudioValue: TextView,
    @JvmField val textViewTryForFree: TextView,
    @JvmField val viewClose: View,
    @JvmField val viewCloseClickable: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
