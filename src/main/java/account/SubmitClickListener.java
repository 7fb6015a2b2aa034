/*
 * Click listener for the forgot-password dialog: kind 0 dismisses it, and any other kind submits
 * the value typed into its input field.
 */
package account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import databinding.ButtonRowBinding;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.viewmodel2.ForgotPasswordLoader;
import app.viewmodel2.MainViewModel;

import views.ViewUtils;

public final class SubmitClickListener implements View.OnClickListener {
    public final ForgotPasswordDialog dialog;
    public final int kind;

    public SubmitClickListener(ForgotPasswordDialog forgotPasswordDialog, int kind) {
        this.kind = kind;
        this.dialog = forgotPasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ForgotPasswordDialog forgotPasswordDialog = this.dialog;
        switch (kind) {
            case 0:
                forgotPasswordDialog.dismiss();
                return;
            default:
                // Swaps the submit button for the progress bar and hides the keyboard before the
                // request starts, so the button cannot be tapped again while the request runs.
                ButtonRowBinding binding = forgotPasswordDialog.binding;
                ViewUtils.setVisible((ProgressBar) binding.loadingProgress, true);
                ViewUtils.setVisible((Button) binding.submitButton, false);
                forgotPasswordDialog.hideKeyboard((DefaultEditTextWidget) forgotPasswordDialog.binding.inputField);
                MainViewModel mainViewModel = (MainViewModel) forgotPasswordDialog.viewModelLazy.getValue();
                // String.valueOf turns a null field value into the text "null" rather than
                // throwing.
                String strValueOf = String.valueOf(((DefaultEditTextWidget) forgotPasswordDialog.binding.inputField).getValue().getValue());
                mainViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(mainViewModel);
                DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
                // Starts a ForgotPasswordLoader with the entered text in the view model's
                // coroutine scope on the default scheduler. Nothing in this listener restores the
                // submit button afterwards.
                CoroutineLauncher.launch(viewModelScope, DefaultScheduler.INSTANCE, null, new ForgotPasswordLoader(mainViewModel, strValueOf, null, 0), 2);
                return;
        }
    }
}
