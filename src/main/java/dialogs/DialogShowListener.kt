package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import app.coroutines3.ChoosePlayerMarketDialog
import com.google.android.material.R

/** Show listener shared by several dialogs; [kind] picks the dialog whose sheet is set up when shown. */
class DialogShowListener(@JvmField val owner: Any?, @JvmField val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            4 -> {
                // Keeps the dialog's bottom sheet so long selection lists can open it at full height.
                val sheet = (dialog as Dialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
                (owner as ChoosePlayerMarketDialog).bottomSheetView = sheet
            }
        }
    }
}
