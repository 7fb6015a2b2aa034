/*
 * Draws a two-state switch labeled through translator, whose look updateSwitch sets from the
 * isChecked flag. A tap does not flip the flag; it passes the opposite of the current value to the
 * listener. The switch changes only when the caller answers with setIsChecked, which stores the
 * value and redraws. The binding is made in onFinishInflate, so setIsChecked must come after
 * inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.p_2
import androidx.room.c_2
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R

import gh.PellaDexSwitchBinding

class PellaDexSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Changed only by setIsChecked, which keeps the shown state under the caller's control.
     */
    private var isChecked = false

    private var listener: ((Boolean) -> Unit)? = null
    private lateinit var binding: PellaDexSwitchBinding
    val translator: Function1<Int, Any?> = c_2(context, 4)

    /**
     * Uses binding, so calling it before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    fun updateSwitch() {
        val constraintSet = p_2()
        constraintSet.d(binding.switchLayout)
        // Converts 2 dp to pixels for the current density and truncates the result; at density 2.0
        // this gives 4 px, and at 1.5 it gives 3.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
        // The checked branch uses the "on" drawables for both the track and the inner button, and
        // the other branch uses the "off" ones.
        if (isChecked) {
            binding.switchLayout.setBackgroundResource(R.drawable.bg_bet_builder_switch_on)
            binding.viewButton.setBackgroundResource(R.drawable.bg_bet_builder_inner_switch_on)
            constraintSet.c(6)
            constraintSet.c(7)
            constraintSet.e(7, 7, px)
        } else {
            binding.switchLayout.setBackgroundResource(R.drawable.bg_bet_builder_switch_off)
            binding.viewButton.setBackgroundResource(R.drawable.bg_bet_builder_inner_switch_off)
            constraintSet.c(7)
            constraintSet.c(6)
            constraintSet.e(6, 6, px)
        }
        constraintSet.a(binding.switchLayout)
        // The label is set again on each redraw so it follows the current translator result.
        binding.textViewLabelBottom.text = translator.invoke(R.string.bet_builder) as CharSequence?
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layout = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.jogabets.R.layout.widget_bet_builder_switch, this, false)
        addView(layout)
        // Id of the view being looked up, reported if it is missing
        var missingId = co.codemind.meridianbet.jogabets.R.id.switch_layout
        val switchLayout = ViewBindings.findChildViewById<ConstraintLayout>(layout, co.codemind.meridianbet.jogabets.R.id.switch_layout)
        if (switchLayout != null) {
            missingId = co.codemind.meridianbet.jogabets.R.id.text_view_label_bottom
            val textViewLabelBottom = ViewBindings.findChildViewById<TextView>(layout, co.codemind.meridianbet.jogabets.R.id.text_view_label_bottom)
            if (textViewLabelBottom != null) {
                missingId = co.codemind.meridianbet.jogabets.R.id.view_button
                val viewButton = ViewBindings.findChildViewById<View>(layout, co.codemind.meridianbet.jogabets.R.id.view_button)
                if (viewButton != null) {
                    binding = PellaDexSwitchBinding(layout as ConstraintLayout, switchLayout, textViewLabelBottom, viewButton)
                    binding.apply {
                        // Sends !isChecked without changing it, so if the listener does not call
                        // setIsChecked, the switch keeps its look; a null listener makes the tap
                        // do nothing.
                        root.setOnClickListener { listener?.invoke(!isChecked) }
                        binding.textViewLabelBottom.text = translator.invoke(R.string.bet_builder) as CharSequence?
                    }
                    return
                }
            }
        }
        // Reached only if a lookup failed; missingId holds the first view that was absent.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setIsChecked(checked: Boolean) {
        isChecked = checked
        // Redraws right away, so each call, even with an unchanged value, reapplies the
        // backgrounds and label.
        updateSwitch()
    }

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }

}
