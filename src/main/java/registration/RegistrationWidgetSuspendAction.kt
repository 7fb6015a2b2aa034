/*
 * After 400 ms, checks the entered value through the widget, as PERSONAL_ID for types 0 and 1 and
 * as PASSPORT_NUMBER for any other type.
 */
package registration

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget

import kotlinx.coroutines.delay

class RegistrationWidgetSuspendAction(val type: Int, val widget: RegistrationWidget, val value: String) {
    // Waits 400 ms before handing the entered value to the widget
    suspend fun execute() {
        delay(400)
        when (type) {
            0 -> widget.validateField("PERSONAL_ID", value, null)
            1 -> widget.validateField("PERSONAL_ID", value, null)
            else -> widget.validateField("PASSPORT_NUMBER", value, null)
        }
    }
}
