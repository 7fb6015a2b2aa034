/*
 * Builds one-argument UI callbacks whose branch is picked by d, with e holding the target, such as
 * a widget, a view binding, an activity or a context. Each branch casts e and the incoming value,
 * then updates view state or forwards an event to a listener. Most branches return Unit. The
 * formatting branch returns the formatted value and the filter branch returns a Boolean. Any d
 * without its own case falls through to the validation branch.
 */
package androidx.room;


import android.content.Context;
import android.widget.Button;



import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest;
import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI;
import be.evvaria.meridianbet.common.enumumeration.MenuEvent;
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketAcceptDeclineChangeStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget;

import app.text.TextFormatter;



import kotlin.Unit;



import bindings.FourColumnSelectionBinding;
import bindings.PayoutRetailTicketConfirmBinding;
import bindings.TicketDetailsBinding;
import binding.TicketFastCodeBinding;


import kotlin.jvm.functions.Function1;


import ticketstream.AcceptedAction;
import ticketstream.DeclinedAction;
import ticketstream.StreamClosed;
import ticketstream.StreamEvent;

import callbacks.FilterHolder;
import callbacks.ItemFilter;





import be.evvaria.meridianbet.ui.HomeActivity;

import views.ViewUtils;

import inputs.ValidatedInput;

public final class c_2 implements Function1 {
    public final int d;
    public final Object e;

    /**
     * d is fixed at construction, so one instance always runs the same branch.
     */
    public c_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (d) {
            case 4:
                TextFormatter textFormatter = TextFormatter.INSTANCE;
                // The incoming Integer is formatted with the stored Context.
                return TextFormatter.format(((Integer) obj).intValue(), (Context) this.e);
            case 5:
                BankAccountAutocompleteTextWidget accountWidget = (BankAccountAutocompleteTextWidget) this.e;
                BankAccountUI account = (BankAccountUI) obj;
                // The chosen account is passed on with the flag set to true.
                accountWidget.selectBankAccount(account, true);
                return Unit.INSTANCE;
            case 6:
                ((Button) ((FourColumnSelectionBinding) this.e).button).setEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 7:
                InputBetShopWidget.onBetShopSelected((InputBetShopWidget) this.e, (BetShopUI) obj);
                return Unit.INSTANCE;
            case 8:
                MainBankTransferWidget mainBankTransferWidget = (MainBankTransferWidget) this.e;
                // The selection is stored first, so a listener reacting to the change event
                // already sees the new account. With no listener set, nothing is sent.
                mainBankTransferWidget.selectedBankAccount = (BankAccountUI) obj;
                Function1 function1 = mainBankTransferWidget.eventListener;
                if (function1 != null) {
                    function1.invoke(new events.InputChangedEvent(true));
                }
                return Unit.INSTANCE;
            case 9:
                PayoutRetailTicketConfirmBinding confirmBinding = (PayoutRetailTicketConfirmBinding) this.e;
                String code = (String) obj;
                // Confirm is enabled only for a code of exactly six characters: "12345" disables
                // it and "123456" enables it.
                confirmBinding.confirmButton.setEnabled(code.length() == 6);
                return Unit.INSTANCE;
            case 10:
                ItemFilter filter = ((FilterHolder) this.e).filter;
                // With no filter set, every item passes and true is returned.
                return Boolean.valueOf(filter != null ? filter.test(obj) : true);
            case 21:
                MonriSelectedCardWidget monriWidget = (MonriSelectedCardWidget) this.e;
                String input = (String) obj;
                // The entered string is not passed on; only the widget itself is handed to the
                // handler.
                MonriSelectedCardWidget.onCardInputChanged(monriWidget);
                return Unit.INSTANCE;
            case 22:
                ((HomeActivity) this.e).onMenuItemClicked((MenuEvent) obj);
                return Unit.INSTANCE;
            case 23:
                PellaDexDialog dialog = (PellaDexDialog) this.e;
                PellaDexRequest request = (PellaDexRequest) obj;
                Function1 function12 = dialog.getListener();
                if (function12 != null) {
                    // The request is wrapped in a remove-selection event, and it is dropped when
                    // the dialog has no listener.
                    function12.invoke(new be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexEvents.RemoveSelectionEvent(request));
                }
                return Unit.INSTANCE;
            case 24:
                StreamEvent event = (StreamEvent) obj;
                TicketAcceptDeclineChangeStreamWidget streamWidget = (TicketAcceptDeclineChangeStreamWidget) this.e;
                // Only the closed event acts; any other stream event returns Unit without touching
                // the widget.
                if (event.equals(StreamClosed.INSTANCE)) {
                    // 8 is View.GONE, so the widget is hidden and frees its layout space.
                    streamWidget.setVisibility(8);
                    // acceptSelected at close time decides whether the listener hears the accepted
                    // or the declined action.
                    if (streamWidget.acceptSelected) {
                        Function1 function13 = streamWidget.eventListener;
                        if (function13 != null) {
                            function13.invoke(AcceptedAction.INSTANCE);
                        }
                    } else {
                        Function1 function14 = streamWidget.eventListener;
                        if (function14 != null) {
                            function14.invoke(DeclinedAction.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                TicketDetailsBinding detailsBinding = (TicketDetailsBinding) this.e;
                double dDoubleValue = ((Double) obj).doubleValue();
                // The button is enabled only for amounts strictly above zero, so 0.0 disables it
                // and 0.01 enables it.
                detailsBinding.actionButton.setEnable(dDoubleValue > 0.0d);
                return Unit.INSTANCE;
            case 26:
                TicketFastCodeBinding fastCodeBinding = (TicketFastCodeBinding) this.e;
                String fastCode = (String) obj;
                // The action view is shown only while the fast code is non-empty.
                ViewUtils.setVisible(fastCodeBinding.actionView, fastCode.length() > 0);
                return Unit.INSTANCE;
            case 27:
                paysafe.PaysafeCountryView.onCountrySelected((paysafe.PaysafeCountryView) this.e, (PaysafeAllowedCountriesUI) obj);
                return Unit.INSTANCE;
            case 28:
                paysafe.PaysafeInputView.onTextChanged((paysafe.PaysafeInputView) this.e, (String) obj);
                return Unit.INSTANCE;
            default:
                ValidatedInput validatedInput = (ValidatedInput) this.e;
                String str = (String) obj;
                // The text is not used; validation re-runs on every change.
                validatedInput.validate();
                return Unit.INSTANCE;
        }
    }
}
