/*
 * Routes PaymentFragment's observed events through one class, with the id choosing the handler. Id
 * 0 refreshes the form. Id 1 opens a URL in an HTML dialog. Id 2 forwards a payment-method event.
 * Id 3 reacts to a bet-shop selection by revalidating the amount. Id 4 acts on
 * verification-document states. Id 5 and any higher id open a delete sheet for a phone number or a
 * Viva card; each sheet gets a BalanceFlow callback bound to the fragment. Every branch returns
 * UnitValue.VALUE.
 */
package app.payments;

import androidx.fragment.app.FragmentActivity;

import app.common.UnitValue;
import app.databinding.SelectionGroupPlaceholderBinding;
import app.events.PaymentMethodEvent2;
import app.hilt.HtmlUrlDialog;
import app.paymentmodel.BetShopSelection;
import app.paymentmodel.DocumentState;
import app.paymentmodel.DocumentStatePending;
import app.paymentmodel.DocumentStateResult;
import app.paymentmodel.DocumentStateRetry;
import app.phone.DeletePhoneNumberBottomSheet;
import app.runtime.IllegalBranchException;
import app.ui.dispatch.CallbackDispatcher;
import app.viewmodel2.VerificationDocumentViewModel;
import app.vivacard.DeleteVivaCardBottomSheet;

import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Each instance is bound to one fragment, and its id stays fixed for the life of the instance.
 */
public final class PaymentEventHandler implements Function1 {
    public final int id;
    public final PaymentFragment fragment;

    public PaymentEventHandler(PaymentFragment paymentFragment, int id) {
        this.id = id;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The form is rebuilt on every emission of this event.
                this.fragment.updateForm();
                return UnitValue.VALUE;
            case 1:
                String str = (String) obj;
                FragmentActivity activity = this.fragment.getActivity();
                // Without an activity no dialog is shown, and the URL is dropped.
                if (activity != null) {
                    HashMap map = new HashMap();
                    // The dialog shows the received URL inside the app, not full screen, with a
                    // close button and no title, header or HTML body; its extras map starts empty.
                    HtmlUrlDialog htmlUrlDialog = new HtmlUrlDialog();
                    htmlUrlDialog.url = str;
                    htmlUrlDialog.title = null;
                    htmlUrlDialog.showCloseButton = true;
                    htmlUrlDialog.openExternally = false;
                    htmlUrlDialog.fullScreen = false;
                    htmlUrlDialog.html = null;
                    htmlUrlDialog.headerText = null;
                    htmlUrlDialog.extras = map;
                    htmlUrlDialog.onDismiss = new CallbackDispatcher(activity, 11);
                    // The dialog goes through the activity's support fragment manager, so it is
                    // tied to the activity rather than to this fragment.
                    htmlUrlDialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return UnitValue.VALUE;
            case 2:
                this.fragment.onPaymentMethodEvent((PaymentMethodEvent2) obj);
                return UnitValue.VALUE;
            case 3:
                // A null bet shop means the selection was cleared; showSelection then gets false
                // and the keyboard stays as it is.
                BetShopUI betShopUI = ((BetShopSelection) obj).betShop;
                PaymentFragment paymentFragment = this.fragment;
                if (betShopUI != null) {
                    paymentFragment.hideKeyboard(((WithdrawAutocompleteTextViewWidget) paymentFragment.binding.betShopInput).getInput());
                }
                ((WithdrawAutocompleteTextViewWidget) paymentFragment.binding.betShopInput).showSelection(betShopUI != null);
                // The amount is revalidated after every selection change, using the current
                // payment method and the value now in the amount row.
                paymentFragment.getPaymentViewModel().validateAmount(paymentFragment.selectedPaymentMethod,
                        ((PaymentAmountRowWidget) ((SelectionGroupPlaceholderBinding) paymentFragment.binding.amountSection).amountRow).getValue(), false);
                return UnitValue.VALUE;
            case 4:
                DocumentState documentState = (DocumentState) obj;
                boolean isPending = documentState instanceof DocumentStatePending;
                PaymentFragment paymentFragment2 = this.fragment;
                // Pending states do nothing; only a retry or a result changes anything.
                if (!isPending) {
                    if (documentState instanceof DocumentStateRetry) {
                        ((VerificationDocumentViewModel) paymentFragment2.verificationDocumentViewModel.getValue()).refresh();
                    } else if (documentState instanceof DocumentStateResult) {
                        // The result's data is stored on the fragment before updateForm runs, so
                        // the rebuilt form sees it.
                        paymentFragment2.verificationData = ((DocumentStateResult) documentState).data;
                        paymentFragment2.updateForm();
                    } else {
                        // Any other DocumentState subtype throws, so a new subtype needs its own
                        // branch here.
                        throw new IllegalBranchException(0);
                    }
                }
                return UnitValue.VALUE;
            case 5:
                String str2 = (String) obj;
                DeletePhoneNumberBottomSheet phoneNumberSheet = new DeletePhoneNumberBottomSheet();
                phoneNumberSheet.phoneNumber = str2;
                // The sheet is tagged with "withdraw" as its source, and it takes the fragment's
                // payment method type as it is when the sheet opens.
                phoneNumberSheet.source = "withdraw";
                PaymentFragment paymentFragment3 = this.fragment;
                phoneNumberSheet.paymentMethodType = paymentFragment3.paymentMethodType;
                phoneNumberSheet.onDeleted = new BalanceFlow(paymentFragment3, 26);
                // The sheet is shown through the parent fragment manager rather than this
                // fragment's child manager.
                phoneNumberSheet.show(paymentFragment3.getParentFragmentManager(), "DeletePhoneNumberBottomSheet");
                return UnitValue.VALUE;
            default:
                // Id 6 and any higher id treat the argument as a Viva card and open the
                // delete-card sheet in the same way as the phone number sheet.
                VivaNativeCardUI vivaNativeCardUI = (VivaNativeCardUI) obj;
                DeleteVivaCardBottomSheet vivaCardSheet = new DeleteVivaCardBottomSheet();
                vivaCardSheet.card = vivaNativeCardUI;
                PaymentFragment paymentFragment4 = this.fragment;
                vivaCardSheet.paymentMethodType = paymentFragment4.paymentMethodType;
                vivaCardSheet.onDeleted = new BalanceFlow(paymentFragment4, 27);
                vivaCardSheet.show(paymentFragment4.getParentFragmentManager(), "DeleteVivaCardBottomSheet");
                return UnitValue.VALUE;
        }
    }
}
