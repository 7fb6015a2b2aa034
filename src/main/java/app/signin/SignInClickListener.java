/*
 * Shared click listener for an AvailabilityFragment whose variant picks the action. Variants 0 and
 * 1 both close the fragment and pass Dismissed.INSTANCE to dismissCallback when one is set. Any
 * other variant reads the username and password fields into a SignInValue and starts a
 * MultiStepCoroutine with it on the view model's scope, using the IO dispatcher.
 */
package app.signin;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.data.MultiStepCoroutine;

import kotlin.jvm.functions.Function1;

import loginresult.Dismissed;

import app.coroutines.CoroutineLauncher;
import tasks.DispatcherProvider;

import app.viewmodel2.PasswordResetViewModel;

public final class SignInClickListener implements View.OnClickListener {
    public final int variant;
    public final AvailabilityFragment owner;

    public SignInClickListener(AvailabilityFragment availabilityFragment, int i) {
        this.variant = i;
        this.owner = availabilityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        AvailabilityFragment availabilityFragment = this.owner;
        switch (i) {
            case 0:
                // Dismiss comes first, so the callback runs after the fragment has been asked to
                // close; with no callback set, only the dismiss happens.
                availabilityFragment.dismiss();
                Function1 function1 = availabilityFragment.dismissCallback;
                if (function1 != null) {
                    function1.invoke(Dismissed.INSTANCE);
                    break;
                }
                break;
            case 1:
                // Same steps as variant 0.
                availabilityFragment.dismiss();
                Function1 function12 = availabilityFragment.dismissCallback;
                if (function12 != null) {
                    function12.invoke(Dismissed.INSTANCE);
                    break;
                }
                break;
            default:
                PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) availabilityFragment.viewModel.getValue();
                // The username is the raw text of usernameInput, and the password is the password
                // widget's current value converted with String.valueOf; both booleans are false.
                SignInValue signInValue = new SignInValue(((TextView) availabilityFragment.binding.usernameInput).getText().toString(), String.valueOf(((DefaultPasswordWidget) availabilityFragment.binding.passwordInput).getValue().getValue()), false, false, 12, null);
                passwordResetViewModel.getClass();
                DefaultScheduler defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // The sign-in runs on the view model's scope, not on the fragment's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(passwordResetViewModel), DefaultIoScheduler.INSTANCE, null, new MultiStepCoroutine(passwordResetViewModel, signInValue, null, 20), 2);
                break;
        }
    }
}
