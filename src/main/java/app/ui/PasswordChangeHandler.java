/*
 * Acts as one callback type for a password-change screen, and the mode set at construction decides
 * what invoke does with its argument. Mode 0 forwards user intents to the main view model, while
 * modes 1 and 2 set the change-password widget's error text and button state. Mode 3 resets the
 * reset view model, confirms success and dismisses, and any other mode shows the argument as an
 * error. Every branch returns Unit.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.results.AuthResult;
import app.results.ResetPasswordErrorEvent;
import base.BaseFragment;
import app.password.PasswordChangeIntent;
import app.password.PasswordIntent;
import app.password.PasswordSubmitIntent;
import app.viewmodel2.SuspendBlock;
import app.viewmodel2.MainViewModel;
import app.viewmodel2.PasswordResetViewModel;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordChangeHandler implements Function1 {
    public final int mode;
    public final ActivityOwner host;

    public PasswordChangeHandler(ActivityOwner activityOwner, int mode) {
        this.mode = mode;
        this.host = activityOwner;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActivityOwner activityOwner = this.host;
        switch (mode) {
            case 0:
                // The lazy view model is resolved only inside the two intent branches, and an
                // intent of any other subtype is ignored.
                Lazy lazyValue = activityOwner.mainViewModel;
                PasswordIntent passwordIntent = (PasswordIntent) value;
                if (passwordIntent instanceof PasswordSubmitIntent) {
                    ((MainViewModel) lazyValue.getValue()).submitPassword(((PasswordSubmitIntent) passwordIntent).data);
                } else if (passwordIntent instanceof PasswordChangeIntent) {
                    MainViewModel mainViewModel = (MainViewModel) lazyValue.getValue();
                    HashMap fields = ((PasswordChangeIntent) passwordIntent).fields;
                    // A key missing from the map yields the four-letter text "null" through
                    // String.valueOf, not a null reference, so the view model always receives
                    // non-null strings.
                    String oldPassword = String.valueOf(fields.get("OLD_PASSWORD"));
                    String newPassword = String.valueOf(fields.get("NEW_PASSWORD"));
                    String repeatedNewPassword = String.valueOf(fields.get("REPEATED_NEW_PASSWORD"));
                    // Runs the password change in the view model's scope
                    a30.l0_2.t(ViewModelKt.getViewModelScope(mainViewModel), h30.d_2.d, null, new SuspendBlock(mainViewModel, oldPassword, newPassword, repeatedNewPassword, null, 6), 2);
                }
                return unit;
            // Clears any error and re-enables the button, so the user can submit again.
            case 1:
                ((ChangePasswordWidget2) activityOwner.binding.changePasswordWidget).clearError();
                ((ChangePasswordWidget2) activityOwner.binding.changePasswordWidget).setButtonEnabled(true);
                return unit;
            // A ResetPasswordErrorEvent puts its error on the widget, and any other result clears
            // the error. Either way the button ends up disabled, the opposite of mode 1.
            case 2:
                AuthResult authResult = (AuthResult) value;
                boolean isResetError = authResult instanceof ResetPasswordErrorEvent;
                ChangePasswordWidget2 widget = (ChangePasswordWidget2) activityOwner.binding.changePasswordWidget;
                if (isResetError) {
                    widget.displayError(((ResetPasswordErrorEvent) authResult).error);
                } else {
                    widget.clearError();
                }
                ((ChangePasswordWidget2) activityOwner.binding.changePasswordWidget).setButtonEnabled(false);
                return unit;
            case 3:
                ((PasswordResetViewModel) activityOwner.passwordResetViewModel.getValue()).reset();
                // The success message is shown only while a context is attached. The reset before
                // it and the dismiss after it run either way.
                if (activityOwner.getContext() != null) {
                    BaseFragment.showMessage(activityOwner, activityOwner.getLocalizedString(R.string.successfully_changed_password), false, null, 12);
                }
                activityOwner.dismiss();
                return unit;
            // Any mode above 3 casts the argument to AuthResult and shows it as an error, so an
            // argument of another type throws ClassCastException.
            default:
                activityOwner.showError((AuthResult) value);
                return unit;
        }
    }
}
