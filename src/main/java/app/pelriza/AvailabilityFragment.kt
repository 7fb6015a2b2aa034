package app.pelriza

import androidx.fragment.app.DialogFragment

/** The casino dialogs' base: a dialog fragment that shows translated texts. */
open class AvailabilityFragment : DialogFragment() {
    fun getTranslation(id: Int): String = app.i18n.Translator.translate(id, requireContext())
}
