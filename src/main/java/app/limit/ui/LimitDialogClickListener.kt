package app.limit.ui

import app.donations.DonationActionHandler
import app.donations.DonationDialog

/**
 * The answer of a confirmation dialog ([kind] tells the merged callers apart): kind 2 is the
 * donation dialog's "are you sure" question, whose yes sends the donation.
 */
class LimitDialogClickListener(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(choice: Any?): Any? {
        if (kind == 2 && choice == true) {
            DonationActionHandler(target as DonationDialog, 8).invoke(null)
        }
        return Unit
    }
}
