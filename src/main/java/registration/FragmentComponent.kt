package registration

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI

/** A dynamic form that is told when one of its fields changes. */
interface FragmentComponent {
    /** [field] changed; [validate] asks for it to be checked, [force] to check it even when unchanged. */
    fun onFieldChanged(field: DefaultEditTextUI, validate: Boolean, force: Boolean)
}
