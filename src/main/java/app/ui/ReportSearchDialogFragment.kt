/*
 * Shows a dialog that searches a report over a date range. A ReportFilterViewModel scoped to the
 * fragment itself holds the filter, and onViewCreated fills the date pickers and labels from it,
 * wires the listeners and starts a first search at once. Picked dates pass through onDateSelected
 * into reportFilter and back into the picker text. runSearch clears the list, disables the button,
 * posts to betsResult and starts TicketReportLoader on the IO dispatcher.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget

import com.google.android.gms.internal.measurement.l5_2

import app.adapter.AccountTransferAdapter
import app.databinding.DateRangeBinding
import app.databinding.HeaderBinding
import app.databinding.ReportSearchDialogBinding
import app.common.DateFromChangedEvent
import app.common.DateToChangedEvent
import resource.Event as UiEvent
import resource.Success as UiState
import app.extensions.observe as observeResult
import app.viewmodel2.ReportFilterViewModel
import app.viewmodel2.TicketReportLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.DateFormat

class ReportSearchDialogFragment : BaseDialogFragment() {
    lateinit var binding: ReportSearchDialogBinding
    val viewModelLazy: ViewModelLazy<ReportFilterViewModel>

    init {
        val ownerProducer = { this }
        // The owner is the fragment itself and is resolved only on first access of viewModel. All
        // three producers share this one lazy, so the store, the extras and the factory come from
        // the same owner.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        val storeProducer = OwnerStoreExtrasProducer(owner, 0)
        val extrasProducer = OwnerStoreExtrasProducer(owner, 1)
        val factoryProducer = OwnerFactoryProducer(this, owner)
        // ViewModelLazy creates or fetches the ViewModel on the first read of value. The casts are
        // needed because OwnerStoreExtrasProducer returns Any?: kind 0 gives the store and kind 1
        // the extras.
        viewModelLazy = ViewModelLazy(
            ReportFilterViewModel::class,
            storeProducer as () -> ViewModelStore,
            factoryProducer,
            extrasProducer as () -> CreationExtras
        )
    }

    val viewModel: ReportFilterViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any access before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ReportSearchDialogBinding.inflate(inflater, container)
        (binding.header as HeaderBinding).title.text = localizedText(R.string.my_account)
        return binding.root as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // minDate is computed first because both pickers read it below. from and to are formatted
        // into the pickers only after setLastSevenDays has run.
        viewModel.reportFilter.calculateMinDate()
        viewModel.reportFilter.setLastSevenDays()
        val dateRange = binding.dateRange as DateRangeBinding
        val dateFrom = dateRange.dateFrom as DefaultDatePickerWidget
        val dateTo = dateRange.dateTo as DefaultDatePickerWidget
        binding.apply {
            (searchButton as Button).text = localizedText(R.string.report_search)
            (cancelButton as Button).text = localizedText(R.string.button_cancel)
            dateFrom.apply {
                setUi(DefaultEditTextUI("1", R.string.report_from))
                this.setMinDate(viewModel.reportFilter.minDate)
            }
            dateTo.apply {
                this.setMinDate(viewModel.reportFilter.minDate)
                setUi(DefaultEditTextUI("1", R.string.report_to))
            }
            dateFrom.setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.from))
            dateTo.setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.to))
            (noResultsFound as TextView).text = localizedText(R.string.no_results_found)
            (noResultExplanation as TextView).text = localizedText(R.string.no_result_explanation)
            (searchHelp as TextView).text = localizedText(R.string.search_help)
            searchHelpInstruction.text = localizedText(R.string.search_help_instruction)
        }
        (binding.header as HeaderBinding).title.apply {
            // This replaces the title set in onCreateView, so the header ends up showing
            // transaction_history.
            text = localizedText(R.string.transaction_history)
        }
        dateFrom.isEditable = false
        dateTo.isEditable = false

        (binding.dateRange as DateRangeBinding).apply {
            (this.dateFrom as DefaultDatePickerWidget).isEditable = false
            (this.dateTo as DefaultDatePickerWidget).isEditable = false
        }

        // The handlers are registered before runSearch at the end of this method posts to
        // betsResult.
        observeResult(
            viewModel.betsResult,
            ReportSearchCallback(this, 2),
            ReportSearchCallback(this, 3),
            DialogLambda(this, 25)
        )

        (binding.recyclerView as RecyclerView).itemAnimator = null
        // An adapter is created only when none is set. runSearch casts it to
        // AccountTransferAdapter, so it must exist before the call below.
        if ((binding.recyclerView as RecyclerView).adapter == null) (binding.recyclerView as RecyclerView).adapter = AccountTransferAdapter(AccountTransferAdapter.DIFF_CALLBACK).apply {
            selectedTransactionId = ""
        }
        (binding.header as HeaderBinding).closeButton.setOnClickListener(ReportSearchClickListener(this, 0))

        dateFrom.setDateListener(ReportSearchCallback(this, 0))

        dateTo.setDateListener(ReportSearchCallback(this, 1))

        (binding.searchButton as Button).setOnClickListener(ReportSearchClickListener(this, 1))
        // The first search runs with the range set above, without waiting for the search button.
        runSearch()
    }

    /**
     * Each branch writes the picked date into reportFilter first and then formats the picker text
     * from the filter, so the widget shows the stored value. Any other l5_2 subtype throws
     * NoWhenBranchMatchedException.
     */
    fun onDateSelected(event: l5_2) {
        when (event) {
            is DateFromChangedEvent -> {
                viewModel.reportFilter.apply {
                    from = event.date
                }
                ((binding.dateRange as DateRangeBinding).dateFrom as DefaultDatePickerWidget).apply {
                    setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.from))
                }
            }
            is DateToChangedEvent -> {
                viewModel.reportFilter.apply {
                    to = event.date
                }
                ((binding.dateRange as DateRangeBinding).dateTo as DefaultDatePickerWidget).apply {
                    setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.to))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The list is emptied and the button disabled before the loader starts, so old rows disappear
     * and the button cannot start a second search meanwhile.
     */
    fun runSearch() {
        ((binding.recyclerView as RecyclerView).adapter as AccountTransferAdapter).submitList(listOf())
        (binding.searchButton as Button).apply {
            isEnabled = false
        }
        val reportViewModel = viewModel
        // postValue hands the value to the main thread later instead of setting it in place, so it
        // can be called from any thread.
        reportViewModel.betsResult.postValue(UiEvent(UiState(null, 1)))
        // The loader runs inside viewModelScope, so it is cancelled when the ViewModel is cleared
        // rather than when the dialog's view is destroyed.
        reportViewModel.viewModelScope.launch(Dispatchers.IO, block = TicketReportLoader(reportViewModel, null, 0))
    }
}
