/*
 * Click listener shared by three controls of a FragmentInjectorTarget, chosen by variant. Variant
 * 0 closes the fragment, variant 1 asks for a new code for the stored username, and any other
 * value pastes the clipboard's first text item into the code widget.
 */
package app.signin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.cashout.SuspendTaskRunner;

import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.coroutines.CoroutineLauncher;
import tasks.DispatcherProvider;

import app.viewmodel2.ForgotPasswordLoader;
import app.viewmodel2.MainViewModel;

public final class VerificationClickListener implements View.OnClickListener {
    public final int variant;
    public final FragmentInjectorTarget owner;

    public VerificationClickListener(FragmentInjectorTarget fragmentInjectorTarget, int i) {
        this.variant = i;
        this.owner = fragmentInjectorTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        FragmentInjectorTarget fragmentInjectorTarget = this.owner;
        switch (i) {
            case 0:
                fragmentInjectorTarget.dismiss();
                break;
            case 1:
                // Resend is switched off before anything is launched.
                fragmentInjectorTarget.setResendEnabled(false);
                MainViewModel mainViewModel = (MainViewModel) fragmentInjectorTarget.viewModel.getValue();
                String str = fragmentInjectorTarget.username;
                mainViewModel.getClass();
                DefaultScheduler defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // The request runs on the view model's scope with the IO dispatcher.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), DefaultIoScheduler.INSTANCE, null, new ForgotPasswordLoader(mainViewModel, str, null, 1), 2);
                // Because this task is tied to the fragment's lifecycle scope, it is cancelled
                // when the fragment is destroyed, unlike the request above.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentInjectorTarget), null, null, new SuspendTaskRunner(2, fragmentInjectorTarget, null), 3);
                break;
            default:
                try {
                    Context context = fragmentInjectorTarget.getContext();
                    // Every lookup tolerates null: with no context, clipboard, clip or first item,
                    // charSequence stays null.
                    ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
                    VerificationLoginWidget verificationLoginWidget = (VerificationLoginWidget) fragmentInjectorTarget.binding.codeInput;
                    ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                    CharSequence charSequence = null;
                    // getItemAt(0) on a clip with no items throws; the catch below absorbs that.
                    ClipData.Item itemAt = primaryClip != null ? primaryClip.getItemAt(0) : null;
                    if (itemAt != null) {
                        charSequence = itemAt.getText();
                    }
                    verificationLoginWidget.setText(String.valueOf(charSequence));
                    break;
                } catch (Exception unused) {
                    break;
                }
        }
    }
}
