/*
 * Handles callbacks for the SMS verification dialog. Each instance is a Kotlin one-argument
 * function bound to one SmsVerificationDialog, with the branch chosen by the kind given at
 * construction. The branches cover a resend result, resend and sign-in errors, a successful
 * activation that starts a delayed sign-in, a completed sign-in, and a final result that may lead
 * to terms and conditions. Each branch casts the argument to the type its kind expects and returns
 * Unit.
 */
package account;

import androidx.lifecycle.ViewModelKt;

import base.BaseFragment;
import be.evvaria.meridianbet.ui.HomeActivity;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SmsActivationUI;
import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import app.results.AuthResult;
import app.results.AuthRetryResult;
import app.results.TermsAndConditionsEvent;

import kotlin.Unit;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.viewmodel2.CheckInRefreshJob;
import app.viewmodel2.MainViewModel;

public final class SmsDialogHandler implements Function1 {
    public final int kind;
    public final SmsVerificationDialog dialog;

    public SmsDialogHandler(SmsVerificationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SmsVerificationDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                // Case 0 re-enables code entry and stops loading. It then shows the activation's
                // message, or the translated resend-success text when the result or its message is
                // null.
                SmsActivationUI smsActivationUI = (SmsActivationUI) obj;
                ((VerificationCodeWidget) dialog.binding.codeWidget).setInputEnabled(true);
                dialog.setLoading(false);
                String message = smsActivationUI != null ? smsActivationUI.getMessage() : null;
                if (message == null) {
                    int i = R.string.sms_resend_success;
                    message = dialog.translate(i);
                }
                BaseFragment.showMessage(dialog, message, false, null, 12);
                return unit;
            case 1:
                AuthResult authResult = (AuthResult) obj;
                dialog.setLoading(false);
                ((VerificationCodeWidget) dialog.binding.codeWidget).setInputEnabled(true);
                dialog.showError(authResult);
                return unit;
            case 2:
                // Case 2 ignores the activation value and launches a CheckInRefreshJob in the view
                // model's scope on the default scheduler. It passes a delay of 1000 and a sign-in
                // value built from the dialog's phone number and password, so the job is tied to
                // the view model's lifetime rather than the dialog's.
                SmsActivationUI smsActivationUI2 = (SmsActivationUI) obj;
                MainViewModel viewModel = dialog.getViewModel();
                SignInValue signInValue = new SignInValue(dialog.phoneNumber, dialog.password, false, false);
                Long delay = 1000L;
                viewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
                CoroutineLauncher.launch(viewModelScope, DefaultScheduler.INSTANCE, null, new CheckInRefreshJob(delay, true, viewModel, signInValue, null), 2);
                return unit;
            case 3:
                // Case 3 only stops loading and shows the error. Unlike case 1, it leaves code
                // entry as it is.
                AuthResult authResult2 = (AuthResult) obj;
                dialog.setLoading(false);
                dialog.showError(authResult2);
                return unit;
            case 4:
                SignInValue signInValue2 = (SignInValue) obj;
                // The session reaches the app.
                dialog.mainViewModel.getValue().signedIn();
                dialog.setLoading(false);
                dialog.dismiss();
                return unit;
            default:
                // The last branch stops loading first. A terms-and-conditions result opens that
                // dialog through the home activity when one exists, then closes this dialog. A
                // retry result goes to handleRetry, and anything else is shown as an error.
                AuthResult authResult3 = (AuthResult) obj;
                dialog.setLoading(false);
                if (authResult3 instanceof TermsAndConditionsEvent) {
                    HomeActivity navigationHelper = dialog.getNavigationHelper();
                    if (navigationHelper != null) {
                        navigationHelper.showTermsAndConditionsDialog();
                    }
                    dialog.dismiss();
                } else if (authResult3 instanceof AuthRetryResult) {
                    dialog.handleRetry();
                } else {
                    dialog.showError(authResult3);
                }
                return unit;
        }
    }
}
