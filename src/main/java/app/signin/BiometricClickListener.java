/*
 * One click listener serves several buttons of a LegacyInjectableFragment, and the variant given
 * at construction picks the action. Variant 0 switches off the confirm and cancel buttons, shows
 * the progress bar, starts a LoginPreferencesJob on the view model's scope with the IO dispatcher
 * and closes the fragment. Variant 1 asks the biometric prompt to authenticate with a fresh
 * encrypt cipher, handing the outcome to encryptAndSaveCredentials. Any other variant starts the
 * same job and closes without touching the buttons.
 */
package app.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.data.flows.BiometricCipherManager;

import biometrics.AppNavigator;
import biometrics.BiometricAuthCallback;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import resource.Resource;
import resource.Success;

import app.coroutines.CoroutineLauncher;
import tasks.DispatcherProvider;

import v4.ContextHelper;

import app.viewmodel2.LoginPreferencesJob;
import app.viewmodel2.PasswordResetViewModel;

import views.ViewUtils;

public final class BiometricClickListener implements View.OnClickListener {
    public final int variant;
    public final LegacyInjectableFragment owner;

    public BiometricClickListener(LegacyInjectableFragment legacyInjectableFragment, int i) {
        this.variant = i;
        this.owner = legacyInjectableFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        final LegacyInjectableFragment legacyInjectableFragment = this.owner;
        AppNavigator appNavigator = null;
        switch (i) {
            case 0:
                // Both buttons are switched off and the progress bar on before the job is
                // launched.
                ViewUtils.setActive((Button) legacyInjectableFragment.binding.confirmButton, false);
                ViewUtils.setActive((Button) legacyInjectableFragment.binding.cancelButton, false);
                ViewUtils.setActive((ProgressBar) legacyInjectableFragment.binding.progressBar, true);
                PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) legacyInjectableFragment.viewModel.getValue();
                passwordResetViewModel.getClass();
                DefaultScheduler defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // LoginPreferencesJob runs on the view model's scope with the IO dispatcher, and
                // the fragment is dismissed right after launching, without waiting for the job.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(passwordResetViewModel), DefaultIoScheduler.INSTANCE, null, new LoginPreferencesJob(passwordResetViewModel, null, 1), 2);
                legacyInjectableFragment.dismiss();
                break;
            case 1:
                PasswordResetViewModel passwordResetViewModel2 = (PasswordResetViewModel) legacyInjectableFragment.viewModel.getValue();
                passwordResetViewModel2.useCases.cipherManager.getClass();
                // createEncryptCipher answers with a Resource; only a Success yields a Cipher, and
                // any other outcome leaves cipher null so the click does nothing.
                Resource resourceCreateEncryptCipher = BiometricCipherManager.createEncryptCipher();
                Cipher cipher = resourceCreateEncryptCipher instanceof Success ? (Cipher) ((Success) resourceCreateEncryptCipher).value : null;
                if (cipher != null) {
                    // Without an activity there is no host for the prompt, and the click ends
                    // here.
                    FragmentActivity activity = legacyInjectableFragment.getActivity();
                    if (activity != null) {
                        AppNavigator appNavigator2 = legacyInjectableFragment.appNavigator;
                        if (appNavigator2 == null) {
                            appNavigator2 = null;
                        }
                        // Bound reference to this fragment's encryptAndSaveCredentials, which
                        // takes a BiometricPrompt.AuthenticationResult; BiometricAuthCallback
                        // receives it together with the navigator.
                        CredentialsFunctionReference reference = new CredentialsFunctionReference(1, 0, LegacyInjectableFragment.class, legacyInjectableFragment, "encryptAndSaveCredentials", "encryptAndSaveCredentials(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V");
                        appNavigator2.getClass();
                        // BiometricPrompt delivers its callbacks on the executor given here.
                        Executor executor = ContextHelper.mainExecutor(activity);
                        BiometricAuthCallback callback = new BiometricAuthCallback(appNavigator2, null, reference);
                        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, callback);
                        AppNavigator appNavigator3 = legacyInjectableFragment.appNavigator;
                        if (appNavigator3 != null) {
                            appNavigator = appNavigator3;
                        }
                        appNavigator.getClass();
                        // Wrapping the cipher in a CryptoObject binds the authentication to that
                        // cipher; the prompt's texts come from AppNavigator.buildPromptInfo.
                        biometricPrompt.authenticate(AppNavigator.buildPromptInfo(activity), new BiometricPrompt.CryptoObject(cipher));
                    }
                    break;
                }
                break;
            default:
                // Same job and dismiss as variant 0, but the buttons and progress bar are left
                // untouched.
                PasswordResetViewModel passwordResetViewModel3 = (PasswordResetViewModel) legacyInjectableFragment.viewModel.getValue();
                passwordResetViewModel3.getClass();
                DefaultScheduler defaultDispatcher2 = DispatcherProvider.defaultDispatcher;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(passwordResetViewModel3), DefaultIoScheduler.INSTANCE, null, new LoginPreferencesJob(passwordResetViewModel3, null, 1), 2);
                legacyInjectableFragment.dismiss();
                break;
        }
    }
}
