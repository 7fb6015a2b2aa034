package account

import android.view.View
import androidx.fragment.app.DialogFragment

/** Cancel (id 0) and close (id 1) buttons of the reset-password dialog: both dismiss it. */
class ResetPasswordClickListener(private val dialog: DialogFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
