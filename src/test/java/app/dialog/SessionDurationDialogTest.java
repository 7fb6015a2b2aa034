package app.dialog;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.ui.HomeActivity;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/**
 * J20 session-duration reminder: once a signed-in player's session has run the session-duration
 * limit (the seed's 60 minutes), the reminder shows the time left before the session ends; staying
 * signed in renews the session on the server stand-in, signing out (or letting the time run out)
 * ends it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionDurationDialogTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static MainViewModel main(HomeActivity activity) {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    /** Starts the app, signs player1 in and lets the session run (looper clock) until the reminder shows. */
    private static SessionDurationDialog reminder(HomeActivity activity) {
        for (int minute = 0; minute < 90 && showing(activity) == null; minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        SessionDurationDialog dialog = showing(activity);
        assertNotNull("no session reminder after 90 minutes", dialog);
        return dialog;
    }

    private static SessionDurationDialog showing(HomeActivity activity) {
        return (SessionDurationDialog) activity.getSupportFragmentManager().findFragmentByTag(HomeActivity.SESSION_DURATION_DIALOG);
    }

    private static HomeActivity signedIn() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");
        until(() -> LocalServer.start().requests.contains("GET limits/session-duration"));
        return activity;
    }

    @Test
    public void reminderShowsTheTimeLeftAndTheSessionEndsWhenItRunsOut() {
        HomeActivity activity = signedIn();
        SessionDurationDialog dialog = reminder(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05:00", dialog.binding.textViewTime.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("04:58", dialog.binding.textViewTime.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        until(() -> Boolean.FALSE.equals(main(activity).getLoggedIn().getValue()));

        assertNull(LocalServer.start().data.get("auth/session"));
        assertNull(showing(activity));
    }

    /** When the server's session ends (epoch ms). */
    private static long expiry(LocalServer server) {
        return server.data.get("auth/session").getAsJsonObject().get("expires").getAsLong();
    }

    @Test
    public void stayingSignedInRenewsTheSession() {
        HomeActivity activity = signedIn();
        LocalServer server = LocalServer.start();
        long expires = expiry(server);
        SessionDurationDialog dialog = reminder(activity);

        dialog.binding.buttonStayLogin.performClick();
        until(() -> expiry(server) > expires);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.requests.contains("POST auth/session/refresh"));
        assertNull(showing(activity));
        // The countdown stopped with the renewal: the session goes on past its five minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(Boolean.TRUE, main(activity).getLoggedIn().getValue());
        assertFalse(server.requests.contains("POST auth/logout"));
    }

    @Test
    public void signingOutEndsTheSession() {
        HomeActivity activity = signedIn();
        LocalServer server = LocalServer.start();
        SessionDurationDialog dialog = reminder(activity);

        dialog.binding.buttonLogout.performClick();
        until(() -> Boolean.FALSE.equals(main(activity).getLoggedIn().getValue()) && server.requests.contains("POST auth/logout"));

        assertNull(server.data.get("auth/session"));
        assertNull(showing(activity));
    }
}
