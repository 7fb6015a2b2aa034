package app.signin;

import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import server.LocalServer;
import start.HostKeyStore;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J04 after a password sign-in on a device with a biometric: the save-biometric-login dialog, refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SaveBiometricLoginTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void signIn(HomeActivity activity) {
        StartApp.tap(activity, R.id.header_login);
        PasswordDialogFragment login = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
        login.binding.usernameInput.input.setText("player1");
        login.binding.passwordInput.input.setText("Secret123");
        login.binding.loginButton.performClick();
    }

    @Test
    public void notNowIsRememberedAndNotAskedAgain() {
        HostKeyStore.install();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LocalServer.start();
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);

        signIn(activity);
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SAVE_BIOMETRIC_LOGIN") != null);
        LegacyInjectableFragment offer = (LegacyInjectableFragment) activity.getSupportFragmentManager().findFragmentByTag("SAVE_BIOMETRIC_LOGIN");
        assertNotNull(offer);
        SharedPreferences preferences = (SharedPreferences) offer.viewModel.getValue().getSecureStorage().storage.getHolder().getPreferences();
        offer.binding.cancelButton.performClick();
        until(() -> preferences.getBoolean("BIOMETRIC_LOGIN_DENIED", false));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(preferences.getBoolean("BIOMETRIC_LOGIN_DENIED", false));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SAVE_BIOMETRIC_LOGIN"));

        main.logout(false);
        until(() -> Boolean.FALSE.equals(main.getLoggedIn().getValue()));
        signIn(activity);
        until(() -> main.getAccount().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SAVE_BIOMETRIC_LOGIN"));
    }
}
