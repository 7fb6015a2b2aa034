package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout

/** A payment form's pick-from-a-list field (the bet shop of a payout): the field, and whether a choice is shown as made. */
class WithdrawAutocompleteTextViewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val field = AutoCompleteTextView(context)

    /** Whether a choice is made (set by [showSelection]). */
    var selectionShown: Boolean = false
        private set

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getInput(): AutoCompleteTextView = field

    /** Shows the field as chosen ([selected]) or waiting for a choice. */
    fun showSelection(selected: Boolean) {
        selectionShown = selected
        field.isActivated = selected
    }
}
