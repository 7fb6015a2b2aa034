package app.donations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.HeaderBinding
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_donation.xml: the donation dialog (balance, causes, preset amounts, amount, anonymity, donate button). */
class DonationDialogBinding private constructor(
    @JvmField val scrollView: NestedScrollView,
    @JvmField val header: HeaderBinding,
    @JvmField val balanceContainer: LinearLayout,
    @JvmField val balanceLabel: TextView,
    @JvmField val balanceText: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val presetFirst: Button,
    @JvmField val presetSecond: Button,
    @JvmField val presetThird: Button,
    @JvmField val presetFourth: Button,
    @JvmField val amountInput: InputRowWidget,
    @JvmField val checkBox: CheckBox,
    @JvmField val donateButton: DonateButton,
    @JvmField val progressBar: ProgressBar,
    @JvmField val group: Group
) : ViewBinding {
    override fun getRoot(): NestedScrollView = scrollView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): DonationDialogBinding {
            val root = inflater.inflate(R.layout.dialog_donation, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DonationDialogBinding {
            val scrollView = view as NestedScrollView
            val header = HeaderBinding.bind(ViewBindings.findChildViewById<View>(view, R.id.header) ?: throw missing(view, R.id.header))
            val balanceContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.balance_container) ?: throw missing(view, R.id.balance_container)
            val balanceLabel = ViewBindings.findChildViewById<TextView>(view, R.id.balance_label) ?: throw missing(view, R.id.balance_label)
            val balanceText = ViewBindings.findChildViewById<TextView>(view, R.id.balance_text) ?: throw missing(view, R.id.balance_text)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view) ?: throw missing(view, R.id.recycler_view)
            val presetFirst = ViewBindings.findChildViewById<Button>(view, R.id.preset_first) ?: throw missing(view, R.id.preset_first)
            val presetSecond = ViewBindings.findChildViewById<Button>(view, R.id.preset_second) ?: throw missing(view, R.id.preset_second)
            val presetThird = ViewBindings.findChildViewById<Button>(view, R.id.preset_third) ?: throw missing(view, R.id.preset_third)
            val presetFourth = ViewBindings.findChildViewById<Button>(view, R.id.preset_fourth) ?: throw missing(view, R.id.preset_fourth)
            val amountInput = ViewBindings.findChildViewById<InputRowWidget>(view, R.id.amount_input) ?: throw missing(view, R.id.amount_input)
            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.check_box) ?: throw missing(view, R.id.check_box)
            val donateButton = ViewBindings.findChildViewById<DonateButton>(view, R.id.donate_button) ?: throw missing(view, R.id.donate_button)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: throw missing(view, R.id.progress_bar)
            val group = ViewBindings.findChildViewById<Group>(view, R.id.group) ?: throw missing(view, R.id.group)
            return DonationDialogBinding(scrollView, header, balanceContainer, balanceLabel, balanceText, recyclerView, presetFirst, presetSecond, presetThird, presetFourth, amountInput, checkBox, donateButton, progressBar, group)
        }

        private fun missing(view: View, id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
