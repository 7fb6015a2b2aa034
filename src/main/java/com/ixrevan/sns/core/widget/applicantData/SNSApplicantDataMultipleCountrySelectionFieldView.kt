/*
 * A form field for choosing several countries from a picker dialog. Tapping the read-only text
 * field opens the picker with the current selection. The picker's result replaces
 * selectedCountries, whose setter writes the names into the field and updates the flag, and then
 * onCountrySelectionChanged fires. The end icon is loaded once at construction and hidden while
 * the view is disabled. openSelector does nothing while disabled.
 */
package com.ixrevan.sns.core.widget.applicantData

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView
import com.ixrevan.sns.core.widget.SNSFlagView
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.ixrevan.sns.internal.features.presentation.country.a_2
import com.ixrevan.sns.internal.features.presentation.country.b_2
import com.ixrevan.sns.internal.features.presentation.country.picker.c_2

@SuppressLint("ClickableViewAccessibility")
class SNSApplicantDataMultipleCountrySelectionFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sns_applicantDataFieldViewStyle,
    defStyleRes: Int = R.style.Widget_SNSApplicantDataFieldView_Country,
) : SNSApplicantDataFieldView(context, attrs, defStyleAttr, defStyleRes), SNSApplicantDataBaseFieldView.Selectable {

    /**
     * The full list offered by the picker; it is read each time the picker opens, so a change
     * affects only later openings.
     */
    var items: List<a_2> = emptyList()
    var selectedCountries: List<a_2> = emptyList()
        set(value) {
            field = value
            // joinToString uses ", " as separator, so countries named X and Y give "X, Y", and an
            // empty list clears the text.
            val text = value.joinToString { it.name }
            inputLayout?.editText?.setText(text)
            // The flag is shown only when exactly one country is selected
            val image = value.singleOrNull()?.let { country ->
                b_2.a(country, context)
            }
            snsFlagView?.setImageDrawable(image)
        }

    /**
     * Non-null only when the layout is an SNSFlaggedInputLayout; otherwise flag updates are
     * skipped.
     */
    private val snsFlagView: SNSFlagView? get() = (inputLayout as? SNSFlaggedInputLayout)?.flagView
    /**
     * Kept so that setEnabled can restore the icon after it was removed.
     */
    private var endIcon: Drawable? = null

    var onCountrySelectionChanged: (() -> Unit)? = null

    init {

        // Falls back to the DISCLOSURE icon when the MORE icon lookup yields null.
        endIcon = com.ixrevan.sns.core.presentation.helper.a_2.a(context, SNSIconHandler.SNSCommonIcons.MORE.imageName)
            ?: com.ixrevan.sns.core.presentation.helper.a_2.a(context, SNSIconHandler.SNSCommonIcons.DISCLOSURE.imageName)

        inputLayout?.endIconDrawable = endIcon

        // A gesture detector makes only a completed single tap open the picker, not a scroll or a
        // drag over the field.
        val gestureDetector = GestureDetector(context, object: GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                openSelector()
                return super.onSingleTapUp(e)
            }
        })

        inputLayout?.editText?.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        // Without a key listener the keyboard cannot edit the text, so the picker is the only way
        // to change it.
        inputLayout?.editText?.keyListener = null

        onInitializationFinished()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputLayout?.endIconDrawable = if (enabled) endIcon else null
    }

    override fun openSelector() {
        if (isEnabled) {
            // The selection is passed as a set, so duplicate entries collapse into one.
            c_2.a.a(context, items, selectedCountries.toSet(), object : c_2.b_2 {
                override fun onItemsSelected(items: List<a_2>) {
                    onCountriesSelected(items)
                }

                override fun onDismiss() {
                    inputLayout?.editText?.clearFocus()
                }
            })
        }
    }

    private fun onCountriesSelected(items: List<a_2>) {
        // The new selection is stored before the callback runs, so the listener reads the updated
        // value.
        inputLayout?.editText?.clearFocus()
        selectedCountries = items
        onCountrySelectionChanged?.invoke()
    }
}
