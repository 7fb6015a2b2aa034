/*
 * Reacts to results delivered to a LegacyHost cash-out dialog, with kind choosing how the value is
 * read. Kind 0 takes PayoutDetailsUI, notifies the host's resultListener, hides the loading state
 * and swaps the content for a payout line. Kind 1 takes an AuthResult and maps cash-out refusals
 * and amount changes to translated messages, closing the dialog for refusals and passing anything
 * else to handleError. Any other kind takes a TicketUI and rebinds the dialog to it. Every branch
 * returns Unit.
 */
package app.evtavio.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.PayoutDetailsUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketDialogWidget;

import text.TextFormatter;

import kotlin.Unit;

import result.AuthResult;
import result.CashOutAmountChanged;
import result.CashOutNotAllowed;
import result.NotificationEvent;

import base.BaseFragment;

import views.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class TicketDialogResultHandler implements Function1 {
    /**
     * 0 handles payout details, 1 handles error results, and any other value handles ticket
     * updates.
     */
    public final int kind;
    public final LegacyHost dialog;

    public TicketDialogResultHandler(LegacyHost legacyHost, int i) {
        this.kind = i;
        this.dialog = legacyHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        LegacyHost legacyHost = this.dialog;
        Unit unit = Unit.INSTANCE;
        String currency = null;
        switch (i) {
            case 0:
                PayoutDetailsUI payoutDetailsUI = (PayoutDetailsUI) obj;
                // The listener is told first, with TicketDismissMarker.INSTANCE as its value,
                // before the views change; a null listener is skipped.
                Function1 function1 = legacyHost.resultListener;
                if (function1 != null) {
                    function1.invoke(TicketDismissMarker.INSTANCE);
                }
                // static read kept for the widget's class initialisation
                int payoutStable = TicketDialogWidget.STABLE;
                ((TicketDialogWidget) legacyHost.dialogBinding.ticketWidget).showLoading(null, false);
                TextView payoutText = (TextView) legacyHost.dialogBinding.payoutText;
                Object[] parts = new Object[2];
                parts[0] = payoutDetailsUI != null ? Double.valueOf(payoutDetailsUI.getPayout()) : null;
                if (payoutDetailsUI != null) {
                    currency = payoutDetailsUI.getCurrency();
                }
                parts[1] = currency;
                // Payout 12.5 with currency "EUR" shows "12.5 EUR"; null details show "null null".
                payoutText.setText(parts[0] + " " + parts[1]);
                ViewUtils.setVisible((ConstraintLayout) legacyHost.dialogBinding.payoutLayout, true);
                ((ConstraintLayout) legacyHost.dialogBinding.contentLayout).setVisibility(4);
                return unit;
            case 1:
                AuthResult authResult = (AuthResult) obj;
                // static read kept for the widget's class initialisation
                int errorStable = TicketDialogWidget.STABLE;
                ((TicketDialogWidget) legacyHost.dialogBinding.ticketWidget).showLoading(null, false);
                // A refusal closes the dialog after its message, while an amount change only shows
                // a message and leaves the dialog open for another attempt.
                if (authResult instanceof CashOutNotAllowed) {
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    BaseFragment.showMessage(legacyHost, TextFormatter.translate("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                    legacyHost.dismiss();
                } else if (authResult instanceof CashOutAmountChanged) {
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    BaseFragment.showMessage(legacyHost, TextFormatter.translate("CASH_OUT_AMOUNT_CHANGED"), true, null, 12);
                } else if (authResult instanceof NotificationEvent) {
                    // Three refusal codes show the same CASH_OUT_NOT_ALLOWED text and close the
                    // dialog; CASH_OUT_AMOUNT_CHANGED keeps it open.
                    String code = ((NotificationEvent) authResult).error.getCode();
                    if (code != null) {
                        switch (code) {
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID": {
                                TextFormatter textFormatter = TextFormatter.INSTANCE;
                                BaseFragment.showMessage(legacyHost, TextFormatter.translate("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                legacyHost.dismiss();
                                return unit;
                            }
                            case "CASH_OUT_NOT_ALLOWED": {
                                TextFormatter textFormatter = TextFormatter.INSTANCE;
                                BaseFragment.showMessage(legacyHost, TextFormatter.translate("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                legacyHost.dismiss();
                                return unit;
                            }
                            case "CASH_OUT_AMOUNT_CHANGED": {
                                TextFormatter textFormatter = TextFormatter.INSTANCE;
                                BaseFragment.showMessage(legacyHost, TextFormatter.translate("CASH_OUT_AMOUNT_CHANGED"), true, null, 12);
                                return unit;
                            }
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED": {
                                TextFormatter textFormatter = TextFormatter.INSTANCE;
                                BaseFragment.showMessage(legacyHost, TextFormatter.translate("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                legacyHost.dismiss();
                                return unit;
                            }
                            default:
                                break;
                        }
                    }
                    // A null code or any code not listed above falls through to the host's general
                    // error handling.
                    legacyHost.handleError(authResult);
                } else {
                    legacyHost.handleError(authResult);
                }
                return unit;
            default:
                TicketUI ticketUI = (TicketUI) obj;
                // A null ticket leaves the current one bound; otherwise it is replaced and the
                // views are rebound from it.
                if (ticketUI != null) {
                    legacyHost.ticket = ticketUI;
                    legacyHost.bindTicket();
                }
                return unit;
        }
    }
}
