package app.ui.dialog

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Show listener of the app's bottom sheets; [kind] 0: the choose-bank sheet opens at full height and keeps its frame. */
class LimitDialogClickListener(private val fragment: ChooseBankDialogFragment, private val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val frame = fragment.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        fragment.container = frame
        BottomSheetBehavior.from(frame).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
