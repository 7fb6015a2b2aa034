package app.ui

import android.view.View

/** The close button of the my-account dialog's header: closes the dialog ([kind] 1, as TrackingListener's mode 1). */
class CloseClickListener(private val dialog: MyAccountDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
