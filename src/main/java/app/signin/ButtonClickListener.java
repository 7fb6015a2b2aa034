/*
 * Handles clicks for PasswordDialogFragment, choosing the work by action code. Codes 0 and 1 hide
 * the keyboard, show loading and pass the username to MainViewModel. Codes 2 and 4 navigate away
 * and end the flow, and 3 dismisses. Any other code builds a decrypting AES-GCM cipher from stored
 * data and hands it to the fragment.
 */
package app.signin;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;

import account.ForgotPasswordDialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;

import app.data.flows.CiphertextWrapper;
import app.data.flows.BiometricCipherManager;
import app.navigation.FragmentNavigator;
import app.viewmodel2.ForgotPasswordLoader;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordDialogFragment fragment;

    public ButtonClickListener(PasswordDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The try covers every branch, so any Throwable reaches sneakyThrow as it is, and runtime
        // exceptions pass through with their original type.
        try {
            PasswordDialogFragment fragment = this.fragment;
            switch (action) {
                case 0:
                    fragment.hideKeyboard((DefaultEditTextWidget) fragment.binding.usernameInput);
                    fragment.setLoading(true);
                    MainViewModel.scheduleSignIn(fragment.getMainViewModel(), fragment.getSignInValue(), 6);
                    return;
                case 1: {
                    fragment.hideKeyboard((DefaultEditTextWidget) fragment.binding.usernameInput);
                    fragment.setLoading(true);
                    ((Button) fragment.binding.submitButton).setEnabled(false);
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    // String.valueOf turns a null field value into the text "null", whereas code 4
                    // passes null on unchanged.
                    String username = String.valueOf(((DefaultEditTextWidget) fragment.binding.usernameInput).getValue().getValue());
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(mainViewModel);
                    // The view model's scope, the DefaultIoScheduler and a ForgotPasswordLoader
                    // for this username are handed to l0_2.t, and the trailing numbers are passed
                    // as given.
                    l0_2.t(viewModelScope, kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, null, new ForgotPasswordLoader(mainViewModel, username, null, 1), 2);
                    return;
                }
                case 2:
                    FragmentNavigator.showRegister(fragment.navigator);
                    fragment.finishFlow();
                    return;
                case 3:
                    fragment.dismiss();
                    return;
                case 4: {
                    FragmentNavigator navigator = fragment.navigator;
                    Object value = ((DefaultEditTextWidget) fragment.binding.usernameInput).getValue().getValue();
                    String username = value != null ? value.toString() : null;
                    ForgotPasswordDialog dialog = new ForgotPasswordDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("username", username);
                    dialog.setArguments(bundle);
                    // The dialog is shown on the navigator's fragment manager under the tag
                    // FORGOT_PASSWORD before finishFlow ends this flow.
                    dialog.show(navigator.fragmentManager, "FORGOT_PASSWORD");
                    fragment.finishFlow();
                    return;
                }
                default: {
                    ((Group) fragment.binding.progressGroup).setVisibility(View.GONE);
                    Cipher cipher = null;
                    // If no wrapper is saved under this key, the cipher stays null and the click
                    // ends once the progress group is hidden.
                    CiphertextWrapper wrapper = fragment.getSignInViewModel().getCredentialsStore().storage.loadSample("ciphertext_wrapper");
                    if (wrapper != null) {
                        byte[] initializationVector = wrapper.initializationVector;
                        cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Decryption uses the wrapper's stored IV and a 128-bit GCM tag. GCM
                        // decryption fails unless this IV is the one used when the data was
                        // encrypted.
                        cipher.init(Cipher.DECRYPT_MODE, (Key) BiometricCipherManager.getOrCreateSecretKey(), new GCMParameterSpec(128, initializationVector));
                    }
                    if (cipher != null) {
                        fragment.onCipherReady(cipher);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this path
            // as ending.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked cipher exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
