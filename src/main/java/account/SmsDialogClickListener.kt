package account

import android.view.View
import androidx.fragment.app.DialogFragment

/** Close (id 0) and cancel (id 1) buttons of the SMS verification dialog: both dismiss it. */
class SmsDialogClickListener(private val dialog: DialogFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
