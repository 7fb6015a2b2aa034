/*
 * One Function1 serves five callbacks of a FragmentInjectorTarget, picked by variant, and each
 * returns Unit. Variant 0 closes the screen after a sign-in. Variant 1 shows an AuthResult failure
 * as a validation list, a retry prompt or a general error. Variant 2 confirms that a code was
 * sent, and variant 3 shows an error. Any other variant submits the entered code as a new sign-in.
 */
package app.signin;

import app.results.AuthResult;
import app.results.AuthRetryResult;
import app.results.ValidationError;
import app.results.ValidationErrorResult;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import base.BaseFragment;
import be.evvaria.meridianbet.ui.HomeActivity;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.text.TextFormatter;

import app.viewmodel2.MainViewModel;

public final class SignInResultListener implements Function1 {
    public final int variant;
    public final FragmentInjectorTarget owner;

    public SignInResultListener(FragmentInjectorTarget fragmentInjectorTarget, int i) {
        this.variant = i;
        this.owner = fragmentInjectorTarget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        FragmentInjectorTarget fragmentInjectorTarget = this.owner;
        switch (i) {
            case 0:
                SignInValue it = (SignInValue) obj;
                // The SignInValue is not read; the dismiss callback runs before the fragment
                // itself is dismissed.
                fragmentInjectorTarget.setLoading(false);
                HomeActivity navigationHelper = fragmentInjectorTarget.getNavigationHelper();
                if (navigationHelper != null) {
                    navigationHelper.checkShouldShowCookieWidget();
                }
                ActionCallback actionCallback = fragmentInjectorTarget.dismissCallback;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                fragmentInjectorTarget.dismiss();
                break;
            case 1:
                AuthResult result = (AuthResult) obj;
                fragmentInjectorTarget.setLoading(false);
                if (result instanceof ValidationErrorResult) {
                    // Builds one message with a line per error. Each detail code is lower-cased
                    // with Locale.ROOT, so the result does not depend on the device language, and
                    // is then formatted. For example, codes A and B give format(a), newline,
                    // format(b), newline.
                    String str = "";
                    for (ValidationError validationError : (List<ValidationError>) ((ValidationErrorResult) result).errors) {
                        TextFormatter textFormatter = TextFormatter.INSTANCE;
                        str = str + TextFormatter.format(((String) validationError.detail.code).toLowerCase(Locale.ROOT)) + "\n";
                    }
                    BaseFragment.showMessageDialog(fragmentInjectorTarget, str, true, null, 12);
                } else if (result instanceof AuthRetryResult) {
                    // A retry result gets its own prompt; every other non-validation result goes
                    // to showError.
                    fragmentInjectorTarget.showRetry();
                } else {
                    fragmentInjectorTarget.showError(result);
                }
                break;
            case 2:
                Unit it2 = (Unit) obj;
                // The Unit argument is ignored; only the sent-code message from resources is
                // shown.
                BaseFragment.showMessageDialog(fragmentInjectorTarget, fragmentInjectorTarget.getLocalizedString(R.string.success_send_otp_code), false, null, 12);
                break;
            case 3:
                AuthResult result2 = (AuthResult) obj;
                // Unlike variant 1, the loading state is left as it is.
                fragmentInjectorTarget.showError(result2);
                break;
            default:
                String it3 = (String) obj;
                // When isSubmitting is true the call does nothing. The String argument is not
                // read; the code comes from codeInput and is sent with the stored username and the
                // third flag set to true.
                if (!fragmentInjectorTarget.isSubmitting) {
                    fragmentInjectorTarget.setLoading(true);
                    MainViewModel.scheduleSignIn((MainViewModel) fragmentInjectorTarget.viewModel.getValue(), new SignInValue(fragmentInjectorTarget.username, ((VerificationLoginWidget) fragmentInjectorTarget.binding.codeInput).getFullCode(), true, false, 8, null), 2);
                    break;
                }
                break;
        }
        return unit;
    }
}
