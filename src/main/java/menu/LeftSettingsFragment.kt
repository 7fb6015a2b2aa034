package menu

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import co.codemind.meridianbet.jogabets.R

/**
 * The casino's left settings: the languages the start-up configuration offers; picking one hands
 * [LeftMenuEvent.OnClickLanguage] to [onEvent].
 */
class LeftSettingsFragment : DialogFragment(R.layout.dialog_left_menu) {
    var onEvent: ((Any?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.left_menu_items)!!
        val languages = app.config.AppConfigHolder.initialConfiguration?.languages.orEmpty()
        for (language in languages) {
            list.addView(TextView(requireContext()).apply {
                text = language
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    dismiss()
                    onEvent?.invoke(LeftMenuEvent.OnClickLanguage(language, language))
                }
            })
        }
    }
}
