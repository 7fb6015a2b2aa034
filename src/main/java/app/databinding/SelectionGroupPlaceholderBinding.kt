package app.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout payment_amount_section.xml: a payment form's amount, its limits, the preset amounts and the max button. */
class SelectionGroupPlaceholderBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val amountRow: PaymentAmountRowWidget,
    @JvmField val limitsText: TextView,
    @JvmField val presetsGroup: LinearLayout,
    @JvmField val presetFirst: Button,
    @JvmField val presetSecond: Button,
    @JvmField val presetThird: Button,
    @JvmField val presetFourth: Button,
    @JvmField val maxButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The preset buttons in order. */
    val presets: List<Button> get() = listOf(presetFirst, presetSecond, presetThird, presetFourth)

    companion object {
        @JvmStatic
        fun bind(view: View): SelectionGroupPlaceholderBinding {
            var id = 0
            run {
                id = R.id.amount_row
                val amountRow = ViewBindings.findChildViewById<PaymentAmountRowWidget>(view, id) ?: return@run
                id = R.id.limits_text
                val limitsText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.presets_group
                val presetsGroup = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = R.id.preset_first
                val presetFirst = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.preset_second
                val presetSecond = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.preset_third
                val presetThird = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.preset_fourth
                val presetFourth = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.max_button
                val maxButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return SelectionGroupPlaceholderBinding(view as LinearLayout, amountRow, limitsText, presetsGroup,
                    presetFirst, presetSecond, presetThird, presetFourth, maxButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
