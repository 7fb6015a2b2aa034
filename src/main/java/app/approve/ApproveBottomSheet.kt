package app.approve

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.Button
import android.widget.TextView
import app.functions.ApproveCallback
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks the user to confirm or cancel; the answer goes to onApprove with the request code. */
class ApproveBottomSheet : BottomSheetDialogFragment(R.layout.bottom_sheet_approve) {
    var title: String = ""
    var message: String = ""
    var confirmText: String = ""
    var cancelText: String = ""
    var requestCode: Int = 0
    var onApprove: ApproveCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<TextView>(view, R.id.approve_title).text = title
        ViewCompat.requireViewById<TextView>(view, R.id.approve_message).text = message
        ViewCompat.requireViewById<Button>(view, R.id.approve_confirm).apply {
            text = confirmText
            setOnClickListener { answer(true) }
        }
        ViewCompat.requireViewById<Button>(view, R.id.approve_cancel).apply {
            text = cancelText
            setOnClickListener { answer(false) }
        }
    }

    private fun answer(approved: Boolean) {
        onApprove?.onResult(requestCode, approved)
        dismiss()
    }
}
