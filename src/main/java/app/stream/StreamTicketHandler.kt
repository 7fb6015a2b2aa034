/*
 * Turns values sent to the observers of a StreamActivity into updates of its ticket widgets and
 * into calls on its ticketViewModel, with one instance for each observed stream. invoke casts the
 * untyped value to the type its branch expects, so each instance must be registered for a stream
 * of that type, or the cast throws ClassCastException. Ticket constraint states, submission,
 * errors, selections, cash-out and stake changes are all handled here. Most branches share the
 * activity's binding, and the view model's initialLoad flag decides whether messages are shown to
 * the user.
 */
package app.stream

import app.events.ui.AddRemoveSelection
import app.events.ui.UiEffect
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.casino.callbacks.RetryCallback
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketConstrainsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketDialogStreamWidget
import app.viewmodel2.BetSlipSuspendLambda
import app.viewmodel2.FeatureActionCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import config.CurrencyConfig
import flow.f1_2
import errors.ApiError
import errors.ErrorResult
import errors.InsufficientFunds
import errors.Retryable
import errors.SilentFailure
import errors.TicketFailure
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Event
import resource.Success
import streams.GameStreamAdapter
import text.TextFormatter
import ticket.CashOutAction
import ticket.TicketAction
import ticket.TicketEvent
import ticket.TicketRejectedEvent
import util.LogUtil

/** Observer callbacks of [StreamActivity]; [index] selects which one this instance handles. */
class StreamTicketHandler(
    val activity: StreamActivity,
    val index: Int,
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    // Indexes 0 and 10 behave the same, as do 6 and 7. Any index other than 0 to 12 falls through
    // to the stake branch.
    when (index) {
      0 -> {
        activity.onTicketEvent(value as TicketEvent)
      }
      1 ->
      {
        val list = value as List<*>
        // At most five items reach the pager: a list of 8 is cut to its first 5, and a list of 3
        // passes unchanged.
        activity.binding.gameStreamPager.submit(if (list.size > 5) list.take(5) else list)
      }
      2 ->
      {
        // Both true and false show the dialog; only null is ignored.
        if ((value as Boolean?) != null) {
          TicketDialogStreamWidget.show(activity.binding.dialogWidget, false, "", 28)
          activity.ticketViewModel.kenoLiveData.postValue(null)
        }
      }
      3 ->
      {
        // The pager holds its adapter through a reference that may be unset or already cleared,
        // and in either case nothing is refreshed.
        val adapterRef = activity.binding.gameStreamPager.adapterRef
        if (adapterRef != null) {
          val adapter = adapterRef.get() as GameStreamAdapter?
          adapter?.notifyDataSetChanged()
        }
      }
      4 ->
      {
        // Every ticket is bound to the short ticket first, even one without constraints, and
        // refreshTicket runs at the end in every case.
        val ticket = value as TicketUI
        activity.binding.shortTicket.bind(ticket)
        if (ticket.constrainsUI != null) {
          val binding = activity.binding
          val constrainsUI = ticket.constrainsUI
          // Only one constraint type applies to each ticket. A type not listed here changes
          // nothing beyond the binding above.
          if (constrainsUI is TicketConstrainsUI.TicketHasChangesUI) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.TicketHasChangesUI).message
            binding.acceptWidget.visibility = View.GONE
            activity.binding.shortTicket.bind(ticket)
            if (activity.ticketViewModel.initialLoad) {
              // The dialog appears only once initialLoad is set, and a null server message falls
              // back to a translated default. Most branches below follow the same pattern.
              TicketDialogStreamWidget.show(binding.dialogWidget, true, message ?: activity.translator(R.string.ticket_has_changes), 28)
            }
          } else if (constrainsUI is TicketConstrainsUI.TicketBonusHasChangesUI) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.TicketBonusHasChangesUI).message
            binding.acceptWidget.visibility = View.GONE
            activity.binding.shortTicket.bind(ticket)
            if (activity.ticketViewModel.initialLoad) {
              TicketDialogStreamWidget.show(binding.dialogWidget, true, message ?: activity.translator(R.string.ticket_has_bonus_changes), 12)
            }
          } else if (constrainsUI is TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI).message
            binding.dialogWidget.display(null, false)
            val currency = CurrencyConfig.currency
            // EUR is shown as the euro sign, any other currency by its code
            binding.acceptWidget.bind(
              ticket,
              if (currency.uppercase(Locale.ROOT) != "EUR") currency else "\u20ac",
              message ?: activity.translator(R.string.accept_or_decline_ticket_changes),
              false,
            )
            activity.binding.shortTicket.bind(ticket)
          } else if (constrainsUI is TicketConstrainsUI.TicketBonusResubmitRequired) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.TicketBonusResubmitRequired).message
            binding.dialogWidget.display(null, false)
            val currency = CurrencyConfig.currency
            // This branch differs from the one above only in its fallback text and in passing true
            // as the last argument.
            binding.acceptWidget.bind(
              ticket,
              if (currency.uppercase(Locale.ROOT) != "EUR") currency else "\u20ac",
              message ?: activity.translator(R.string.accept_or_decline_ticket_changes_bonus),
              true,
            )
            activity.binding.shortTicket.bind(ticket)
          } else if (constrainsUI is TicketConstrainsUI.ConstrainsWaitingAuthorizationUI) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.ConstrainsWaitingAuthorizationUI).message
            binding.dialogWidget.display(message, true)
            activity.binding.shortTicket.bind(ticket)
          } else if (constrainsUI is TicketConstrainsUI.TicketRejected) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.TicketRejected).message
            binding.acceptWidget.visibility = View.GONE
            // The rejection is forwarded as a ticket event before any message is shown. The
            // fallback text joins the translated label with the status, so a status of "REJECTED"
            // gives the label followed by REJECTED.
            activity.onTicketEvent(TicketRejectedEvent)
            if (activity.ticketViewModel.initialLoad) {
              binding.rejectWidget.showMessage(
                message ?: "${activity.translator(R.string.label_ticket)} ${ticket.status}"
              )
            }
          } else if (constrainsUI is TicketConstrainsUI.WaitingTicketUI) {
            val message = (ticket.constrainsUI as TicketConstrainsUI.WaitingTicketUI).message
            binding.dialogWidget.display(message, true)
            activity.binding.shortTicket.bind(ticket)
          }
        }
        activity.refreshTicket()
      }
      5 ->
      {
        activity.binding.shortTicket.updateAccount(value as MyAccountUI)
      }
      6 ->
      {
        // The deposit and pay-in button is enabled again first. The work launched after it runs in
        // lifecycleScope, so it is cancelled together with the activity.
        activity.binding.shortTicket.setEnableButtonDepositPayin(true)
        activity.lifecycleScope.launch(block = f1_2(2, 6, null))
      }
      7 ->
      {
        activity.binding.shortTicket.setEnableButtonDepositPayin(true)
        activity.lifecycleScope.launch(block = f1_2(2, 6, null))
      }
      8 ->
      {
        val binding = activity.binding
        // Both widgets are hidden, and any running show or hide animation is cancelled and
        // dropped, with errors from cancelling ignored. This way no earlier animation keeps
        // running against the dialog shown below.
        binding.acceptWidget.visibility = View.GONE
        binding.dialogWidget.visibility = View.GONE
        val dialogWidget = activity.binding.dialogWidget
        val showAnimation = dialogWidget.showAnimation
        if (showAnimation != null) {
          try {
            showAnimation.cancel()
          } catch (e: Exception) {
          }
        }
        val hideAnimation = dialogWidget.hideAnimation
        if (hideAnimation != null) {
          try {
            hideAnimation.cancel()
          } catch (e: Exception) {
          }
        }
        dialogWidget.showAnimation = null
        dialogWidget.hideAnimation = null
        // The confirmation dialog and the follow-up actions run only once initialLoad is set, but
        // the ticket list is reloaded on every submission.
        if (activity.ticketViewModel.initialLoad) {
          activity.ticketViewModel.handleAction(null)
          TicketDialogStreamWidget.show(activity.binding.dialogWidget, true, activity.translator(R.string.ticket_submited), 16)
          val ticketViewModel = activity.ticketViewModel
          ticketViewModel.viewModelScope.launch(block = FeatureActionCoroutine(ticketViewModel, null, 5))
          LogUtil.submitted = true
        }
        activity.ticketViewModel.reloadTickets()
      }
      9 ->
      {
        val error = value as ErrorResult
        // Every error first closes the dialog widget, whatever branch follows.
        activity.binding.dialogWidget.display(null, false)
        val tracker = AnalyticsLogger.tracker
        if (error is ApiError) {
          val body = error.body
          // With no message text, the text comes from the code instead. The two cash-out codes
          // pass through unchanged, any other code is formatted from its own text, and a missing
          // code uses the translated unknown-error string. The result then goes through fromText
          // once more.
          var message = body.messageText()
          if (message == null) {
            val code = body.code()
            var text = "CASH_OUT_NOT_ALLOWED"
            if (code != "CASH_OUT_NOT_ALLOWED") {
              text = "CASH_OUT_AMOUNT_CHANGED"
              if (body.code() != "CASH_OUT_AMOUNT_CHANGED") {
                text = if (body.code() != null) {
                  TextFormatter.fromText(body.code() ?: "")
                } else {
                  TextFormatter.fromResource(R.string.error_unknown, activity)
                }
              }
            }
            message = TextFormatter.fromText(text)
          }
          activity.binding.rejectWidget.showMessage(message)
          // The analytics event carries the error code even when a message text was shown, and it
          // is empty when there is no code.
          val errorCode = body.code() ?: ""
          val firebaseAnalytics = tracker.analytics as FirebaseAnalytics?
          if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("error_message_ticket", errorCode)
            firebaseAnalytics.a(bundle, "TicketError")
          }
        } else if (error is InsufficientFunds) {
          val binding = activity.binding
          // For insufficient funds, a retry handler is placed on the reject widget before the
          // message is shown.
          binding.rejectWidget.onRetry = StreamRetry(activity, 2)
          binding.rejectWidget.showMessage(activity.translator(R.string.no_enough_money))
        } else if (error !is SilentFailure) {
          if (error is TicketFailure) {
            // Tickets are reloaded even before initialLoad is set. The reject message falls back
            // to "Ticket" followed by the status.
            activity.ticketViewModel.reloadTickets()
            if (activity.ticketViewModel.initialLoad) {
              val binding = activity.binding
              binding.rejectWidget.onRetry = RetryCallback(2)
              val status = error.status
              val errorMessage = error.errorMessage
              binding.rejectWidget.showMessage(errorMessage ?: "Ticket $status")
              val firebaseAnalytics = tracker.analytics as FirebaseAnalytics?
              if (firebaseAnalytics != null) {
                val bundle = Bundle()
                bundle.putString("error_message_ticket", status)
                firebaseAnalytics.a(bundle, "TicketError")
              }
            }
          } else if (error is Retryable) {
            // A Retryable error is retried at once, and no message is shown.
            error.action.run()
          } else {
            activity.showError(error)
          }
        }
      }
      10 ->
      {
        activity.onTicketEvent(value as TicketEvent)
      }
      11 ->
      {
        val action = value as UiEffect
        // While the ticket is disabled, selections are ignored, and any effect other than
        // AddRemoveSelection is dropped.
        if (!activity.isTicketDisabled() && action is AddRemoveSelection) {
          val ticketViewModel = activity.ticketViewModel
          val selectionId = action.selectionId
          // The selection change runs on the IO dispatcher in the view model's scope.
          // selectionUpdated is posted right away, without waiting for that work to finish.
          ticketViewModel.viewModelScope.launch(Dispatchers.IO, block = BetSlipSuspendLambda(selectionId, ticketViewModel, null))
          activity.ticketViewModel.selectionUpdated.postValue(Event(Success(Unit, 2)))
        }
      }
      12 ->
      {
        val action = value as TicketAction
        // Cash-out is handled only for a CashOutAction and only while the ticket is enabled; any
        // other action is ignored.
        if (!activity.isTicketDisabled() && action is CashOutAction) {
          activity.ticketViewModel.handleCashOut(action.ticket)
        }
      }
      else ->
      {
        // The value is taken as a stake, and calculateStake is skipped while the ticket is
        // disabled.
        val stake = value as Double
        if (!activity.isTicketDisabled()) {
          activity.ticketViewModel.calculateStake(stake)
        }
      }
    }
  }

}
