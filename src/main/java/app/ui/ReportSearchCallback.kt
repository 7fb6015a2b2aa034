package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapter.AccountTransferAdapter
import app.cashout.SuspendTaskRunner
import app.common.DateFromChangedEvent
import app.common.DateToChangedEvent
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The report search dialog's callbacks: mode 0 and 1 take a picked from/to date, 2 the loaded
 * transactions, 3 the failure reason.
 */
class ReportSearchCallback(private val host: ReportSearchDialogFragment, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> host.onDateSelected(DateFromChangedEvent(value as Date))
            1 -> host.onDateSelected(DateToChangedEvent(value as Date))
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<AccountTransferUI>?
                (host.binding.recyclerView.adapter as AccountTransferAdapter).submitList(items)
                val visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
                host.binding.noResultsFound.visibility = visibility
                host.binding.noResultExplanation.visibility = visibility
                // The search button comes back after a pause, so searches can't be fired in a row.
                host.lifecycleScope.launch { SuspendTaskRunner(26, host).run() }
            }
            else -> {
                host.binding.searchButton.isEnabled = true
                host.showError(value)
            }
        }
        return Unit
    }
}
