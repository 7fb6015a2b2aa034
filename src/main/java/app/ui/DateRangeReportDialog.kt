/*
 * Shows a date-range dialog for casino transactions. The view model's reportFilter holds the from
 * and to dates, the two pickers display them, and handleEvent writes a changed date back into the
 * filter and shows it again. Results posted to viewModel.gamesResult are observed and go with a
 * CasinoTransferAdapter list. onCreateView must inflate binding before anything touches it,
 * onViewCreated prepares the filter, labels and listeners, and resetReport, called last, clears
 * the list, disables search and starts a load on the IO dispatcher.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI

import com.google.android.gms.internal.measurement.l5_2

import java.text.DateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.viewmodel2.TicketReportLoader
import app.viewmodel2.ReportFilterViewModel
import app.casino.CasinoTransferAdapter
import bindings.DateRangeReportBinding
import resource.Event
import resource.Success
import app.common.DateFromChangedEvent
import app.common.DateToChangedEvent
import app.extensions.observe as observeEvent
import app.ui.ScreenStateHandler as ReportCallback

class DateRangeReportDialog : BaseDialogFragment() {


    /**
     * The view model is scoped to this dialog fragment through viewModels().
     */
    val viewModel: ReportFilterViewModel by viewModels()

    lateinit var binding: DateRangeReportBinding

    /**
     * Only the two date-change events are handled; any other event throws
     * NoWhenBranchMatchedException.
     */
    fun handleEvent(casinoEvent: l5_2) {
        when (casinoEvent) {
            is DateFromChangedEvent -> {
                viewModel.reportFilter.from = casinoEvent.date
                // The date is read back from the filter and formatted in the default locale's date
                // style, so the picker shows exactly what was stored.
                binding.datePickers.dateFrom.setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.from))
            }

            is DateToChangedEvent -> {
                viewModel.reportFilter.to = casinoEvent.date
                binding.datePickers.dateTo.setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.to))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun resetReport() {
        (binding.recycler.adapter as CasinoTransferAdapter).submitList(emptyList())
        binding.btnSearch.isEnabled = false
        with(viewModel) {
            // Success(null, 1) is posted before the loader is launched.
            gamesResult.postValue(Event(Success(null, 1)))
            // The loader runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the
            // view model is cleared.
            viewModelScope.launch(Dispatchers.IO, block = TicketReportLoader(this, null, 1))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DateRangeReportBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter is prepared first because the picker setup below reads minDate, from and to
        // from it.
        with(viewModel.reportFilter) {
            calculateMinDate()
            setLastSevenDays()
        }


        with(binding) {
            val from = datePickers.dateFrom
            val to = datePickers.dateTo
            from.setUi(DefaultEditTextUI("1", R.string.report_from))
            to.setUi(DefaultEditTextUI("1", R.string.report_to))
            from.setMinDate(viewModel.reportFilter.minDate)
            to.setMinDate(viewModel.reportFilter.minDate)
            btnSearch.text = translate(R.string.report_search)
            btnCancel.text = translate(R.string.button_cancel)
            from.setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.from))
            to.setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.to))
            noResult.text = translate(R.string.no_results_found)
            noResultExplanation.text = translate(R.string.no_result_explanation)
            tvSearchHelp.text = translate(R.string.search_help)
            tvSearchHelpInstruction.text = translate(R.string.search_help_instruction)
            toolbar.tvToolbar.text = translate(R.string.casino_transactions)
            from.isEditable = false
            to.isEditable = false



            // The three callbacks are tied to gamesResult for this dialog's lifecycle.
            observeEvent(
                viewModel.gamesResult,
                ReportCallback(this@DateRangeReportDialog, 0),
                ReportCallback(this@DateRangeReportDialog, 1),
                DialogLambda(this@DateRangeReportDialog, 27)
            )

            // A null animator turns off item change animations when the list is replaced.
            recycler.itemAnimator = null
            // The guard keeps an adapter that is already set, together with its list.
            if (recycler.adapter == null) {
                val adapter = CasinoTransferAdapter(CasinoTransferAdapter.DIFF_CALLBACK)
                adapter.selectedTransactionId = ""
                recycler.adapter = adapter
            }



            toolbar.ibClose.setOnClickListener(DismissClickListener(this@DateRangeReportDialog, 0))
            btnCancel.setOnClickListener(DismissClickListener(this@DateRangeReportDialog, 1))


            // Each picker gets its own callback variant: 3 for the start date, 2 for the end date.
            from.setDateListener(ReportCallback(this@DateRangeReportDialog, 3))
            to.setDateListener(ReportCallback(this@DateRangeReportDialog, 2))

            btnSearch.setOnClickListener(DismissClickListener(this@DateRangeReportDialog, 2))


            // resetReport runs last, after the adapter it casts has been set.
            resetReport()

        }
    }


}
