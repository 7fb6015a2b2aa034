package app.ui

import android.view.View
import androidx.fragment.app.DialogFragment

/** Close/cancel button of a dialog screen: a click dismisses [dialog] ([kind] only told the merged callers apart). */
class DialogClickListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
