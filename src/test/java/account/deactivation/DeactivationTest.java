package account.deactivation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.signin.PasswordDialogFragment;
import app.ui.PersonalDetailsFragment;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;

import co.codemind.meridianbet.jogabets.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J13 account deactivation with a simple confirmation: the deactivation dialog over the signed-in app, and the deactivation link of personal details (header's profile button, my-account menu), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeactivationTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    static MainViewModel main(HomeActivity activity) {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    /** Starts the app and signs [username] in through the login dialog. */
    static HomeActivity signedIn(String username) {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        signIn(activity, username);
        until(() -> main(activity).getAccount().getValue() != null);
        assertEquals(Boolean.TRUE, main(activity).getLoggedIn().getValue());
        return activity;
    }

    static void signIn(HomeActivity activity, String username) {
        StartApp.tap(activity, R.id.header_login);
        PasswordDialogFragment login = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
        login.binding.usernameInput.input.setText(username);
        login.binding.passwordInput.input.setText("Secret123");
        login.binding.loginButton.performClick();
    }

    /** The my-account menu's "Deactivate account" row. */
    private static DeactivationFragment open(HomeActivity activity) {
        StartApp.accountMenu(activity, "Deactivate account");
        DeactivationFragment fragment = (DeactivationFragment) activity.getSupportFragmentManager().findFragmentByTag("DEACTIVATION_FRAGMENT");
        until(() -> fragment.getView() != null);
        return fragment;
    }

    /** Taps the confirm button; the question "are you sure" comes up. */
    private static AlertDialog confirm(DeactivationFragment fragment) {
        fragment.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(question);
        return question;
    }

    @Test
    public void confirmedDeactivationSignsOutForGood() {
        HomeActivity activity = signedIn("player1");
        LocalServer server = LocalServer.start();
        MainViewModel main = main(activity);

        confirm(open(activity)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> Boolean.FALSE.equals(main.getLoggedIn().getValue()) && server.requests.contains("POST auth/logout"));

        assertTrue(server.requests.contains("POST account/deactivate"));
        assertEquals(Boolean.FALSE, main.getLoggedIn().getValue());
        assertNull(server.data.get("auth/session"));
        // The deactivation and my-account screens close and the player is told.
        until(() -> StartApp.toast(activity) != null);
        assertEquals("Your account has been deactivated.", StartApp.toast(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DEACTIVATION_FRAGMENT"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT"));
        ((app.dialog.CustomToastDialog) activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST")).dismissNow();
        // The deactivated account can't sign in again.
        signIn(activity, "player1");
        until(() -> StartApp.toast(activity) != null);
        assertEquals("The account is deactivated", StartApp.toast(activity));
        assertNull(server.data.get("auth/session"));
    }

    @Test
    public void deactivationFromPersonalDetailsSignsOut() {
        // The configuration that shows personal details' deactivation link.
        LocalServer server = LocalServer.start();
        server.data.get("configuration/initial").getAsJsonObject().addProperty("brDeactivationAccount", true);
        HomeActivity activity = signedIn("player1");
        StartApp.tapRow(StartApp.openMyAccount(activity), "Personal details");
        PersonalDetailsFragment details = (PersonalDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PERSONAL_DETAILS_FRAGMENT");

        details.binding.textViewDeactivate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> Boolean.FALSE.equals(main(activity).getLoggedIn().getValue()) && server.requests.contains("POST auth/logout"));

        assertTrue(server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").get("deactivated").getAsBoolean());
        assertNull(server.data.get("auth/session"));
        assertEquals("Your account has been deactivated.", StartApp.toast(activity));
        assertNull(activity.findViewById(android.R.id.content).findViewWithTag("screen_loader"));
    }

    @Test
    public void cancelAtConfirmationSendsNothing() {
        HomeActivity activity = signedIn("player1");
        LocalServer server = LocalServer.start();

        confirm(open(activity)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(server.requests.contains("POST account/deactivate"));
        assertEquals(Boolean.TRUE, main(activity).getLoggedIn().getValue());
        assertNotNull(server.data.get("auth/session"));
    }

    @Test
    public void refusedRequestIsShownAndTheSessionStays() {
        HomeActivity activity = signedIn("player1");
        LocalServer server = LocalServer.start();
        server.on("POST account/deactivate", (query, body) -> {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "OPEN_BETS");
            error.addProperty("message", "Settle your open bets first");
            throw new LocalServer.Refused(409, error);
        });
        DeactivationFragment fragment = open(activity);

        AlertDialog question = confirm(fragment);
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != question);

        assertEquals("Settle your open bets first",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(fragment.getBinding().confirmButton.isEnabled());
        assertEquals(Boolean.TRUE, main(activity).getLoggedIn().getValue());
        assertFalse(server.requests.contains("POST auth/logout"));
        assertFalse(server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").has("deactivated"));
    }
}
