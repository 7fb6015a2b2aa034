/*
 * Reacts to password-reset events for a CodeDialog as a one-argument Kotlin function, with the
 * branch chosen by the integer set at construction. Branches update the dialog's
 * ResetPasswordWidget error text and submit button, clear the PasswordResetViewModel, show a
 * confirmation and dismiss, pass errors to the dialog, or forward user intents to the
 * MainViewModel. Each branch casts its argument to one expected type, so each instance must
 * receive only events of that type. Every branch returns Unit.
 */
package account;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import base.BaseFragment;
import app.results.AuthResult;
import app.results.ResetPasswordErrorEvent;
import app.password.PasswordChangeIntent;
import app.password.PasswordIntent;
import app.password.PasswordSubmitIntent;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel2.LaunchGameCoroutine;
import app.viewmodel2.MainViewModel;
import app.viewmodel2.PasswordResetViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ResetPasswordStateHandler implements Function1 {
    /**
     * 0 clears the error, 1 shows a failed result, 2 finishes a successful reset, and 3 hands an
     * error to the dialog. Any other value processes a PasswordIntent.
     */
    public final int switching_field;
    public final CodeDialog fragment;

    public ResetPasswordStateHandler(CodeDialog codeDialog, int dialog_button_type) {
        this.switching_field = dialog_button_type;
        this.fragment = codeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (this.switching_field) {
            case 0:
                Unit unit2 = (Unit)obj;
                ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).clearError();
                ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).setButtonEnabled(true);
                return unit;
            case 1:
                AuthResult authResult = (AuthResult)obj;
                // Only a ResetPasswordErrorEvent carries a message to show. Any other AuthResult
                // still disables the button.
                if (authResult instanceof ResetPasswordErrorEvent) {
                    ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).showError(((ResetPasswordErrorEvent)authResult).message);
                }
                ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).setButtonEnabled(false);
                return unit;
            case 2:
                Unit unit3 = (Unit)obj;
                ((PasswordResetViewModel)this.fragment.passwordResetViewModel.getValue()).clearState();
                ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).setButtonEnabled(true);
                BaseFragment.showMessage(this.fragment, this.fragment.localizedString(R.string.password_reset_message), false, null, 12);
                this.fragment.dismiss();
                return unit;
            case 3:
                AuthResult authResult2 = (AuthResult)obj;
                ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).setButtonEnabled(true);
                this.fragment.handleError(authResult2);
                return unit;
            default:
                Lazy lazy = this.fragment.mainViewModel;
                PasswordIntent passwordIntent = (PasswordIntent)obj;
                if (passwordIntent instanceof PasswordSubmitIntent) {
                    ((MainViewModel)lazy.getValue()).submit(((PasswordSubmitIntent)passwordIntent).value);
                } else if (passwordIntent instanceof PasswordChangeIntent) {
                    ((ResetPasswordWidget) this.fragment.binding.resetPasswordWidget).setButtonEnabled(false);
                    MainViewModel mainViewModel = (MainViewModel)lazy.getValue();
                    String cUsername = this.fragment.username;
                    // A missing username becomes an empty string and a missing captcha id leaves i
                    // at 0, so the request never receives null for either.
                    if (cUsername == null) {
                        cUsername = "";
                    }
                    Integer cCaptchaId = this.fragment.captchaId;
                    if (cCaptchaId != null) {
                        i = cCaptchaId;
                    }
                    HashMap params = ((PasswordChangeIntent)passwordIntent).fields;
                    // Missing keys become empty strings. For example, a map holding only
                    // NEW_PASSWORD sends that value together with an empty repeat.
                    Object objNewPassword = params.get("NEW_PASSWORD");
                    Object newPassword = objNewPassword;
                    if (objNewPassword == null) {
                        newPassword = "";
                    }
                    Object objRepeatPassword = params.get("REPEATED_NEW_PASSWORD");
                    Object repeatedPassword = objRepeatPassword;
                    if (objRepeatPassword == null) {
                        repeatedPassword = "";
                    }
                    // Its only effect is to throw if the view model is null before the launch.
                    mainViewModel.getClass();
                    // Starts the change request in the view model's scope on the IO dispatcher,
                    // which keeps it off the main thread and cancels it when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchGameCoroutine(mainViewModel, cUsername, i, newPassword, repeatedPassword, null));
                }
                return unit;
        }
    }
}
