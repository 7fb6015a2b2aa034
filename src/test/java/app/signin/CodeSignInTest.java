package app.signin;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.CustomToastDialog;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J04 sign-in with a code: the sign-in dialog's submit sends a code and the code-login dialog signs in with it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CodeSignInTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static Fragment top(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
    }

    /** Opens the sign-in dialog, asks for a code for player1 and waits for the code-login dialog. */
    private static FragmentInjectorTarget askForCode(HomeActivity activity) {
        StartApp.tap(activity, R.id.header_login);
        PasswordDialogFragment login = (PasswordDialogFragment) top(activity);
        login.binding.usernameInput.input.setText("player1");
        login.binding.submitButton.performClick();
        until(() -> top(activity) instanceof FragmentInjectorTarget);
        return (FragmentInjectorTarget) top(activity);
    }

    @Test
    public void sentCodeSignsInAndShowsTheCookieBanner() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        View banner = activity.findViewById(R.id.accept_cookie_widget);
        banner.setVisibility(View.GONE);

        FragmentInjectorTarget dialog = askForCode(activity);
        assertEquals("player1", dialog.username);
        String code = ((JsonObject) server.data.get("codes")).get("player1").getAsString();
        dialog.binding.codeInput.setText(code);
        until(() -> main.getAccount().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, main.getLoggedIn().getValue());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Both dialogs are closed: the code-login one and the sign-in one under it.
        assertNull(top(activity));
    }

    @Test
    public void wrongCodeShowsTheServersReason() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();

        FragmentInjectorTarget dialog = askForCode(activity);
        String sent = ((JsonObject) server.data.get("codes")).get("player1").getAsString();
        dialog.binding.codeInput.setText("000000".equals(sent) ? "111111" : "000000");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST") != null);

        CustomToastDialog toast = (CustomToastDialog) activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST");
        assertEquals("The code is not valid", toast.getMessage());
        assertFalse(dialog.isSubmitting);
        assertTrue(dialog.isAdded());
    }
}
