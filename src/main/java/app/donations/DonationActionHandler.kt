/*
 * Routes the donation dialog's callbacks through one function object whose kind, fixed at
 * construction, picks the branch run on each call. Results of sending, validating and loading
 * donations arrive as Resource values and update the button, progress bar, amount input, list and
 * the visibility of the donation group. Several branches end in a dialog whose chooser is another
 * instance of this class with kind 6 or 7, and both of those dismiss the fragment. Every branch
 * returns Unit.
 */
package app.donations

import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.activity.BaseActivity
import app.adapters.DonationsListAdapter
import app.config.AppConfig
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import app.dialogs.ConfirmDialog
import app.dialogs.SimpleConfirmDialog
import app.errors.AuthRequired
import app.errors.InputErrors
import app.format.formatAmount
import app.limit.ui.LimitDialogClickListener
import app.navigation.FragmentNavigator
import app.util.setShown
import app.util.setVisible
import app.util.showMessage
import app.util.toAmount
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget

class DonationActionHandler(
    val fragment: DonationDialog,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                fragment.setAmount("-1")
            }

            1 -> {
                // Kind 1 handles the send result; Resource types other than Success and
                // CredentialNotAvailable change nothing.
                val change = o as Resource<*>
                when (change) {
                    is Success<*> -> {
                        val second = change.data
                        val third = change.loading

                        // While loading is true the progress bar replaces the donate button, and
                        // the summary dialog appears only once loading is false.
                        setShown(fragment.binding.donateButton as DonateButton, !third)
                        setShown(fragment.binding.progressBar as ProgressBar, third)

                        if (!third) {
                            fragment.onDone?.invoke(Unit)
                            val sendDonation = second as SendDonationUI?
                            val message = sendDonation?.message
                            val amount = if (sendDonation != null) formatAmount(sendDonation.amount) else null
                            val currency = AppConfig.currency
                            // A currency code equal to EUR in any letter case is shown as the euro
                            // sign, so eur becomes € while RSD stays RSD.
                            val currency1 = if (currency.uppercase() != "EUR") currency else "\u20ac"
                            val text = "$message $amount $currency1"

                            val activity = fragment.hostActivity()
                            if (activity != null) {
                                val title = fragment.translate(R.string.label_donation_header)
                                // The kind 6 chooser closes the whole donation dialog once the
                                // user answers the summary.
                                val onChoose = DonationActionHandler(fragment, 6)
                                val confirmDialog = ConfirmDialog()
                                confirmDialog.title = title
                                confirmDialog.subtitle = ""
                                confirmDialog.messageText = text
                                confirmDialog.onChoose = onChoose
                                confirmDialog.cancelable = true
                                confirmDialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                            }
                        }
                    }

                    is CredentialNotAvailable -> {
                        setShown(fragment.binding.donateButton as DonateButton, true)
                        setShown(fragment.binding.progressBar as ProgressBar, false)
                        val activity = fragment.hostActivity()
                        if (activity != null) {
                            val title = fragment.translate(R.string.label_donation_header)
                            val text = fragment.translate(R.string.label_donation_not_successfully_realized)
                            val onChoose = DonationActionHandler(fragment, 7)
                            val confirmDialog = ConfirmDialog()
                            confirmDialog.title = title
                            confirmDialog.subtitle = ""
                            confirmDialog.messageText = text
                            confirmDialog.onChoose = onChoose
                            // The failure dialog cannot be cancelled, so the fragment closes only
                            // through the kind 7 chooser.
                            confirmDialog.cancelable = false
                            confirmDialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                        }
                    }
                }
            }

            2 -> {
                // Kind 2 handles amount validation; on success the confirmation text quotes the
                // amount read again from the input, not from the result.
                val change = o as Resource<*>
                when (change) {
                    is Success<*> -> {
                        val title = fragment.translate(R.string.label_confirm_donation)
                        val question = fragment.translate(R.string.label_are_you_sure_to_donate)
                        val amount = toAmount((fragment.binding.amountInput as InputRowWidget).value)
                        val currency = AppConfig.currency
                        val currency1 = if (currency.uppercase() != "EUR") currency else "\u20ac"
                        val text = "$question $amount $currency1 ?"
                        val activity = fragment.hostActivity()
                        if (activity != null) {
                            val onChoose = LimitDialogClickListener(fragment, 2)
                            val confirmDialog = SimpleConfirmDialog()
                            confirmDialog.title = title
                            confirmDialog.subtitle = ""
                            confirmDialog.messageText = text
                            confirmDialog.onChoose = onChoose
                            confirmDialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                        }
                    }

                    is CredentialNotAvailable -> {
                        // Both amount errors mark the input invalid, AuthRequired opens the
                        // navigator, and any other error is ignored.
                        val error = change.error
                        if (error == InputErrors.invalidAmount) {
                            (fragment.binding.amountInput as InputRowWidget).markInvalid()
                        } else if (error == InputErrors.emptyAmount) {
                            (fragment.binding.amountInput as InputRowWidget).markInvalid()
                        } else if (error == AuthRequired) {
                            FragmentNavigator.navigate(fragment.navigator)
                        }
                    }
                }
            }

            3 -> {
                // A null account hides the whole balance container, and an account without
                // balances shows 0.00.
                val myAccount = o as MyAccountUI?

                setVisible(fragment.binding.balanceContainer, myAccount != null)
                if (myAccount != null) {
                    val balances = myAccount.balances
                    val text = balances?.let { formatAmount(it.standardBalanceAmount) } ?: "0.00"
                    (fragment.binding.balanceText as TextView).text = text
                }
            }

            4 -> {
                fragment.donationsEnabled = o as Boolean
                // The group is visible only when donations are enabled and the list has items. The
                // list branch below applies the same rule, so whichever result arrives last
                // decides.
                setVisible(fragment.binding.group as Group, fragment.donationsEnabled && fragment.hasDonations)
            }

            5 -> {
                val message = o as String
                // The message is dropped when the host activity is not a BaseActivity.
                val activity = fragment.activity as? BaseActivity
                if (activity != null) {
                    showMessage(activity, message)
                }
            }

            6 -> {
                fragment.dismiss()
            }

            7 -> {
                fragment.dismiss()
            }

            8 -> {
                val viewModel = fragment.viewModel
                // Kind 8 parses the amount from the input and reads the checkbox at the moment it
                // runs.
                val amount = toAmount((fragment.binding.amountInput as InputRowWidget).value)
                val isChecked = (fragment.binding.checkBox as CheckBox).isChecked
                // When no donation is selected, an empty transactionDetails string is sent.
                val transactionDetails = fragment.selectedDonation?.transactionDetails ?: ""
                viewModel.donationRequest(amount, isChecked, transactionDetails)
            }

            else -> {
                // Every kind outside 0 to 8 treats its argument as the result of loading the
                // donation list.
                val resource = o as Resource<*>
                when (resource) {
                    is Success<*> -> {
                        // A null list and an empty list both count as no donations and hide the
                        // group.
                        val donations = resource.data as List<*>?
                        val hasDonations = if (donations != null) !donations.isEmpty() else false
                        fragment.hasDonations = hasDonations
                        setVisible(fragment.binding.group as Group, fragment.donationsEnabled && hasDonations)
                        val adapter = (fragment.binding.recyclerView as RecyclerView).adapter
                        val donationsAdapter = adapter as? DonationsListAdapter
                        if (donationsAdapter != null) {
                            // A null list replaces the adapter items with an empty list, so
                            // earlier entries are not kept.
                            donationsAdapter.items = donations ?: emptyList<Any>()
                            donationsAdapter.c()
                        }
                    }

                    is CredentialNotAvailable -> {
                        fragment.showError(resource.error)
                    }
                }
            }
        }
        return Unit
    }
}
