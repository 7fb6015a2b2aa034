package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.events.ui.ActionHandler
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import registration.FormField

/** A labelled text input of the forms, built from a [DefaultEditTextUI]; its edits go to [event] as form events. */
open class DefaultEditTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FormField(context, attrs, defStyleAttr) {

    @JvmField val input = EditText(context)

    var ui: DefaultEditTextUI = DefaultEditTextUI("", 0)

    @JvmField var currentText: String? = null

    @JvmField var hasError = false

    /** Receives the form events (validation requests) of this field. */
    @set:JvmName("assignEvent")
    var event: ((Any?) -> Any?)? = null

    var onTextEdited: (() -> Any?)? = null

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.doAfterTextChanged { onTextChanged(it?.toString()) }
    }

    /** Hands an edit to the shared text-change handler. */
    protected open fun onTextChanged(text: String?) {
        ActionHandler(this, 19).invoke(text)
    }

    fun setup(ui: DefaultEditTextUI) {
        this.ui = ui
        refresh()
    }

    fun setData(ui: DefaultEditTextUI) = setup(ui)

    fun bind(ui: DefaultEditTextUI) = setup(ui)

    override fun bindItem(item: DefaultEditTextUI) = setup(item)

    fun setEvent(event: (Any?) -> Any?) {
        this.event = event
    }

    fun setValue(value: String?) {
        input.setText(value)
    }

    fun setValue(value: Double) = setValue(value.toString())

    fun disableInput() {
        input.isEnabled = false
    }

    /** Shows the hint again and clears the error. */
    fun refresh() {
        if (ui.hint != 0) input.hint = context.getString(ui.hint)
        input.error = null
        hasError = false
    }

    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(ui.id, ui.required == true, 0, currentText, ui.unique == true)

    override fun clear() {
        input.setText("")
    }

    override fun getItemId(): String = ui.id

    override fun setError(error: String) {
        input.error = error
        hasError = true
    }

    fun showError(error: String) = setError(error)
}
