/*
 * Draws a donate button whose views are inflated and bound in onFinishInflate, so it must be
 * inflated from XML before any member that touches binding is used. The label comes from
 * translator, and taps on the clickable overlay reach event only while the active flag is true.
 * updateBackground sets that flag and swaps the drawable, while setActive changes only the flag.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.donate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.c_2
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R

import gh.DonateButtonBinding

class DonateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * lateinit: reading it before onFinishInflate has run throws
     * UninitializedPropertyAccessException, which updateBackground would hit.
     */
    private lateinit var binding: DonateButtonBinding
    val translator: Function1<Int, Any?> = c_2(context, 4)
    /**
     * Starts true, so taps are forwarded until updateBackground(false) or setActive(false) is
     * called.
     */
    private var active = true
    var event: ((Unit) -> Unit)? = null

    fun updateBackground(active: Boolean) {
        this.active = active
        binding.container.setBackgroundResource(if (active) R.drawable.bg_donate_button else R.drawable.bg_button_donate_disabled)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layout = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.jogabets.R.layout.widget_donate_button, this, false)
        addView(layout)
        val rootLayout = layout as ConstraintLayout
        // Id of the view being looked up, reported if it is missing
        var missingId = co.codemind.meridianbet.jogabets.R.id.image_view_donate
        if (ViewBindings.findChildViewById<ImageView>(layout, co.codemind.meridianbet.jogabets.R.id.image_view_donate) != null) {
            missingId = co.codemind.meridianbet.jogabets.R.id.text_view_text
            val textViewText = ViewBindings.findChildViewById<TextView>(layout, co.codemind.meridianbet.jogabets.R.id.text_view_text)
            if (textViewText != null) {
                missingId = co.codemind.meridianbet.jogabets.R.id.view_clickable
                val viewClickable = ViewBindings.findChildViewById<View>(layout, co.codemind.meridianbet.jogabets.R.id.view_clickable)
                if (viewClickable != null) {
                    // The root layout fills both the root and the container slots, so
                    // updateBackground paints the inflated root itself.
                    binding = DonateButtonBinding(rootLayout, rootLayout, textViewText, viewClickable)
                    binding.apply {
                        label.text = translator.invoke(R.string.label_donate) as CharSequence?
                        clickable.setOnClickListener {
                            // active and event are read on each tap, so later changes to either
                            // take effect without binding again.
                            if (active) event?.invoke(Unit)
                        }
                    }
                    return
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setActive(active: Boolean) {
        // Unlike updateBackground, this leaves the drawable unchanged, so the button's look and
        // its click gate can disagree.
        this.active = active
    }
}
