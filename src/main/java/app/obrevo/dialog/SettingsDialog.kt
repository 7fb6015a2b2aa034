package app.obrevo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.viewmodel2.ReportsViewModel
import app.viewmodel2.updateDirectPlayEnabled
import app.viewmodel2.updateOddsType
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.SettingsData
import co.codemind.meridianbet.jogabets.R
import resource.Success
import state.Event2

/**
 * App settings dialog, opened by FragmentNavigator.showSettings (the profile dialog's settings row):
 * the odds format (one of the loader's odds types, the stored one checked), direct playing of
 * tickets, and the selected language and account id the settings data holds.
 */
class SettingsDialog : BaseFragment() {

    val viewModel: ReportsViewModel by viewModels()

    lateinit var oddsTypes: RadioGroup
    lateinit var directPlay: CheckBox

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oddsTypes = view.requireViewById(R.id.settings_odds_types)
        directPlay = view.requireViewById(R.id.settings_direct_play)
        view.requireViewById<View>(R.id.settings_close).setOnClickListener { dismiss() }
        viewModel.gamesLive.observe(viewLifecycleOwner) { event ->
            ((event as? Event2)?.getContentIfNotHandled() as? Success<*>)?.data?.let { show(view, it as SettingsData) }
        }
        viewModel.ticketReportLive.observe(viewLifecycleOwner) { event ->
            ((event as? Event2)?.getContentIfNotHandled() as? Success<*>)?.data?.let { enabled ->
                directPlay.setOnCheckedChangeListener(null)
                directPlay.isChecked = enabled as Boolean
                directPlay.setOnCheckedChangeListener { _, checked -> viewModel.updateDirectPlayEnabled(checked) }
            }
        }
        viewModel._refreshGames.value = Unit
        viewModel.refresh()
    }

    private fun show(view: View, settings: SettingsData) {
        view.requireViewById<TextView>(R.id.settings_language).text =
            getString(R.string.settings_language, settings.settingValue)
        view.requireViewById<TextView>(R.id.settings_account_id).text =
            getString(R.string.settings_account_id, settings.accountId.toString())
        oddsTypes.setOnCheckedChangeListener(null)
        oddsTypes.removeAllViews()
        settings.oddsTypes.forEach { type ->
            val button = RadioButton(requireContext()).apply { id = View.generateViewId(); text = type; tag = type }
            oddsTypes.addView(button)
            if (type == settings.oddsType) oddsTypes.check(button.id)
        }
        oddsTypes.setOnCheckedChangeListener { group, checkedId ->
            (group.requireViewById<View>(checkedId)?.tag as? String)?.let { viewModel.updateOddsType(it) }
        }
    }
}
