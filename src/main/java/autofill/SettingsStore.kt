package autofill

import android.view.View

/** Compose ui's Android autofill as ViewEnteredAction names it: the host view and the holder of its AutofillManager. */
class SettingsStore(@JvmField val themeStorage: AutofillHolder, @JvmField val accountFragment: View) {
    /** Holds the platform AutofillManager. */
    class AutofillHolder(@JvmField val autofillManager: Any?)
}
