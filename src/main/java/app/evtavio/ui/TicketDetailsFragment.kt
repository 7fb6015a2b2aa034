/*
 * Shows one ticket's details in a dialog-styled fragment, driven by its arguments, and wires its
 * buttons and view-model streams. onCreateView binds the layout into a FourColumnSelectionBinding.
 * onViewCreated reads the arguments into fields, starts the fetches and subscribes to the ticket
 * view model's live data. onStart and onStop switch the report subscription on and off using those
 * same fields. Widget callbacks and clicks either call a view model directly or go through
 * handleEvent, which turns each event into a view-model call, a share or a navigation.
 */
package app.evtavio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.firebase.analytics.FirebaseAnalytics
import app.extensions.observe
import app.extensions.observe as observeData
import gh.FourColumnSelectionBinding
import app.analytics.AnalyticsLogger
import jh.ShareHelper
import views.ViewUtils
import jh.observeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oh.BaseEvent
import oh.ErrorHandler
import oh.MatchDetailsEvent
import oh.CancelTicketEvent
import oh.NoOpEvent
import oh.ReloadTicketEvent
import oh.ShareTicketEvent
import oh.StakeChangeEvent
import oh.SubmitTicketEvent
import app.viewmodel2.MainViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketViewModel2
import app.viewmodel2.TicketViewModel3
import be.evvaria.meridianbet.ui.HomeActivity as BaseActivity

class TicketDetailsFragment : HiltBaseFragment() {

    /**
     * Set only in onCreateView; every later use relies on that having run, since reading a
     * lateinit before it is set throws.
     */
    private lateinit var binding: FourColumnSelectionBinding
    private val shareViewModel by viewModels<TicketViewModel2>()
    private val reportViewModel by viewModels<TicketViewModel3>()
    /**
     * Public, unlike the other view models; every use inside this class goes through
     * getTicketViewModel.
     */
    val ticketViewModel by viewModels<TicketViewModel>()
    private val fragmentMainViewModel: MainViewModel by viewModels()

    /**
     * These flags and ticketId are filled from arguments in onViewCreated and also feed the report
     * subscription in onStart.
     */
    private var isTemporaryTicket: Boolean = false
    private var isScannedTicket: Boolean = false
    private var isHistory: Boolean = false
    private var ticketTitle: String? = null 
    private var forceFetchTemporaryTicket = false
    /**
     * Stays empty when the arguments hold no TICKET_ID, and an empty id is then still passed to
     * the fetches and the report model.
     */
    private var ticketId: String = ""
    /**
     * The true defaults on this field and shouldFetch hold only when the fragment has no arguments
     * at all; if a Bundle lacks the key, getBoolean yields false.
     */
    private var enableButtons: Boolean = true
    private var shouldFetch: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the no-title dialog style is in place before the dialog and its
        // view are built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root must be a ConstraintLayout, as the
        // cast further down requires.
        val view = inflater.inflate(AppR.layout.fragment_ticket_details, container, false)
        // Binds the layout by hand; the first view that cannot be found is reported below.
        var missingId = AppR.id.image_view_close
        val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_close)
        if (imageViewClose != null) {
            missingId = AppR.id.image_view_copy
            val imageViewCopy = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_copy)
            if (imageViewCopy != null) {
                missingId = AppR.id.image_view_print
                val imageViewPrint = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_print)
                if (imageViewPrint != null) {
                    missingId = AppR.id.image_view_share
                    val imageViewShare = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_share)
                    if (imageViewShare != null) {
                        missingId = AppR.id.separator
                        val separator = ViewBindings.findChildViewById<View>(view, AppR.id.separator)
                        if (separator != null) {
                            missingId = AppR.id.text_view_ticket_number
                            val textViewTicketNumber =
                                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_ticket_number)
                            if (textViewTicketNumber != null) {
                                missingId = AppR.id.text_view_ticket_number_value
                                val textViewTicketNumberValue =
                                    ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_ticket_number_value)
                                if (textViewTicketNumberValue != null) {
                                    missingId = AppR.id.text_view_title
                                    val textViewTitle =
                                        ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_title)
                                    if (textViewTitle != null) {
                                        missingId = AppR.id.ticket_overview_dialog
                                        val ticketOverviewDialog =
                                            ViewBindings.findChildViewById<TicketDialogWidget>(view, AppR.id.ticket_overview_dialog)
                                        if (ticketOverviewDialog != null) {
                                            missingId = AppR.id.view
                                            val innerView = ViewBindings.findChildViewById<View>(view, AppR.id.view)
                                            if (innerView != null) {
                                                missingId = AppR.id.widget_ticket_details
                                                val widgetTicketDetails =
                                                    ViewBindings.findChildViewById<TicketExpandedView>(view, AppR.id.widget_ticket_details)
                                                if (widgetTicketDetails != null) {
                                                    missingId = AppR.id.widget_ticket_details_share
                                                    val widgetTicketDetailsShare =
                                                        ViewBindings.findChildViewById<TicketExpandedViewForShare>(
                                                            view,
                                                            AppR.id.widget_ticket_details_share
                                                        )
                                                    if (widgetTicketDetailsShare != null) {
                                                        // Reached only when all twelve child views were
                                                        // found.
                                                        val root = view as ConstraintLayout
                                                        binding = FourColumnSelectionBinding(
                                                            root, imageViewClose, imageViewCopy,
                                                            imageViewPrint, imageViewShare, separator,
                                                            textViewTicketNumber, textViewTicketNumberValue,
                                                            textViewTitle, ticketOverviewDialog, innerView,
                                                            widgetTicketDetails, widgetTicketDetailsShare
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if image_view_print is absent, missingId already holds its id from the step
        // before that lookup, so the message gives that view's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // onStart comes after onViewCreated, so the id and flags read from the arguments are
        // already set when the report subscription is turned on.
        reportViewModel.updateIsReportSubscribed(true, FetchAndSaveTicketReportByIdModel(ticketId, isHistory, isTemporaryTicket, isScannedTicket))
    }

    override fun onStop() {
        super.onStop()
        // Turns the subscription off; the model passed here holds an empty id rather than this
        // ticket's.
        reportViewModel.updateIsReportSubscribed(false, FetchAndSaveTicketReportByIdModel("", true, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments is null, every field keeps its declared default.
        arguments?.let {
            ticketId = it.getString("TICKET_ID") ?: ""
            enableButtons = it.getBoolean("ENABLE_BUTTONS")
            isTemporaryTicket = it.getBoolean("IS_TEMPORARY_TICKET")
            isScannedTicket = it.getBoolean("IS_SCANNED_TICKET")
            isHistory = it.getBoolean("IS_HISTORY")
            ticketTitle = it.getString("TICKET_TITLE")
            shouldFetch = it.getBoolean("SHOULD_FETCH")
            forceFetchTemporaryTicket = it.getBoolean("FORCE_FETCH_TEMPORARY_TICKET")
        }

        // Runs only when SHOULD_FETCH is true, so a Bundle without that key skips the fetch.
        if (shouldFetch) {
            fetchTicket()
        }

        // The temporary ticket is loaded first only with FORCE_FETCH_TEMPORARY_TICKET; the value
        // request below runs in every case and gets the same flag.
        if (forceFetchTemporaryTicket) {
            getTicketViewModel().getTemporaryTicket(ticketId)
        }
        getTicketViewModel().requestTemporaryTicketValue(ticketId, forceFetchTemporaryTicket)

        // A null TICKET_TITLE falls back to the translated my_bets text.
        binding.textViewTitle.text = ticketTitle ?: translate(R.string.my_bets)
        binding.textViewTicketNumber.text = translate(R.string.ticket_id)
        binding.widgetTicketDetails.shouldShowButtons = enableButtons
        // Temporary tickets leave this field as the layout sets it; other tickets show the id with
        // a leading #, so 123 becomes #123.
        if (!isTemporaryTicket) {
            binding.textViewTicketNumberValue.text = "#$ticketId"
        }
        // The print icon is shown only for temporary tickets.
        ViewUtils.setVisible(binding.imageViewPrint, isTemporaryTicket)
        binding.apply {
            imageViewClose.setOnClickListener { dismiss() }
            imageViewCopy.setOnClickListener {
                // Copies the temporary code for temporary tickets, otherwise the ticket id; before
                // a ticket is loaded ticketUI is null and an empty string is copied.
                val ticketIdCopied = if (isTemporaryTicket) {
                    widgetTicketDetails.ticketUI?.temporaryTicketCode
                } else {
                    widgetTicketDetails.ticketUI?.ticketId
                }
                CryptoServices.copyTicketToClipboard(
                    requireContext(),
                    ticketIdCopied.orEmpty()
                )
            }
            imageViewShare.setOnClickListener {
                // Does nothing until the widget holds a ticket.
                widgetTicketDetails.ticketUI?.let { handleEvent(ShareTicketEvent(it)) }
            }
        }

        // Any emission marks the widget as temporary; the emitted value itself is ignored.
        observeData(getTicketViewModel().temporaryTicketResultTwo, {
            binding.widgetTicketDetails.isTemporaryTicket = true
        })

        // The ticket's own buttons: bet it again (its selections go on the bet slip), cash it out, open a match.
        binding.widgetTicketDetails.onBetAgain = { getTicketViewModel().addSelection(it, "TICKET") }
        // The dialog gets the widget's ticket as it is at click time, which may still be null.
        binding.widgetTicketDetails.onCashOut = { CashOutDialog().apply { ticket = binding.widgetTicketDetails.ticketUI }.show(parentFragmentManager, "CashOutDialog") }
        // Closes this dialog before navigating to the match.
        binding.widgetTicketDetails.onMatch = { dismiss(); handleEvent(MatchDetailsEvent(it)) }

        // Success applies the pair as two tag strings; the error branch clears both to empty.
        observe<Pair<String, String>>(
            getTicketViewModel().tagLiveData,
            { binding.widgetTicketDetails.setTag(it.first, it.second) },
            { binding.widgetTicketDetails.setTag("", "") })

        // setCurrency runs only for non-null data, errors are only logged, and the loading view is
        // toggled only when the host is a BaseActivity.
        getTicketViewModel().currencyLiveData.observeEvent(
            this, {
                val ticketDetails = binding.widgetTicketDetails
                it.data?.let { currency ->
                    ticketDetails.setCurrency(currency)
                    // The ticket is shown: its PDF (to copy and share) is asked for.
                    getTicketViewModel().tryOpeningPdfDownload(null)
                }
            },
            {
                Logger.print(it?.localizedMessage)
            },
            onLoading = { isLoading ->
                activity?.let { act ->
                    if (act is BaseActivity) {
                        act.setLoadingView(isLoading)
                    }
                }
            })

        // A null loading value counts as not loading; errors open a dialog through ErrorHandler on
        // the host activity.
        observe(
            shareViewModel.loadingState, {
                activity?.let { act ->
                    if (act is BaseActivity) {
                        act.setLoadingView(it == true)
                    }
                }
            }, {
                ErrorHandler.handleDialog(context = requireActivity(), event = it)
            })

        // The copy and share icons appear once a PDF result arrives.
        observe(getTicketViewModel().pdfLiveData, {
            ViewUtils.setVisible(binding.imageViewCopy, true)
            ViewUtils.setVisible(binding.imageViewShare, true)
        }, { t ->
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                getTicketViewModel().tryOpeningPdfDownload(t)
            }
        })

        // The cancel button is shown on success and hidden on error.
        observe(
            getTicketViewModel().statusLiveData,
            { ViewUtils.setVisible(binding.widgetTicketDetails.getCancelButton(), true) },
            { ViewUtils.setVisible(binding.widgetTicketDetails.getCancelButton(), false) })
    }

    /**
     * Maps each event to a single action; NoOpEvent and any event type not listed are ignored.
     */
    fun handleEvent(event: BaseEvent) {
        when (event) {
            is ShareTicketEvent -> {
                val analytics = AnalyticsLogger.smallThrottle.v as FirebaseAnalytics?
                analytics?.a(Bundle(), "ShareTicket")
                // Nothing is shared while the fragment has no activity; temporary tickets share
                // their code, empty if absent, and others share their id.
                activity?.let { act ->
                    val value = if (event.ticket.isTemporary) {
                        event.ticket.temporaryTicketCode.orEmpty()
                    } else {
                        event.ticket.ticketId
                    }
                    ShareHelper.share(act, value)
                }
            }
            is SubmitTicketEvent -> { shareViewModel.submitTicket(event.ticket) }
            is ReloadTicketEvent -> { getTicketViewModel().reload(event.ticketId) }
            is StakeChangeEvent -> { getTicketViewModel().addAutoCashout(event.ticketId, event.stake) }
            is CancelTicketEvent -> { getTicketViewModel().cancelTicket(event.ticketId, true) }
            is MatchDetailsEvent -> { navigator.showMatchDetails(event.matchId) }
            is NoOpEvent -> {}
            else -> {}
        }
    }

    private fun fetchTicket() {
        // Uses the fields set in onViewCreated, so it must run after the arguments are read, as it
        // does there.
        getTicketViewModel().fetchTicket(ticketId, isHistory, isTemporaryTicket, isScannedTicket)
    }

    /**
     * The JvmName keeps this method apart from getTicketViewModel(), the getter generated for the
     * public ticketViewModel property, whose JVM signature would otherwise clash.
     */
    @JvmName("requireTicketViewModel")
    private fun getTicketViewModel(): TicketViewModel {
        return ticketViewModel
    }
}
