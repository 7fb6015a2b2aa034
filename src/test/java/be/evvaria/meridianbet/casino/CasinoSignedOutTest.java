package be.evvaria.meridianbet.casino;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import be.evvaria.meridianbet.ui.HomeActivity;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47 for a signed-out player: playing for money asks for the sign-in, free play launches as a guest. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoSignedOutTest {

    /** A fresh process has nobody signed in; the tests before this one in the same JVM may have left a player. */
    @Before
    public void signedOut() {
        session.SessionState.update(null);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aSignedOutPlayerLogsInToPlayAndMayTryForFree() {
        HomeActivity home = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        CasinoActivity casino = CasinoGameLaunchTest.openSheet(CasinoLobbyTest.openCasino(home, "Slots"), "Book of Gold", "Studio Three");
        StartApp.until(() -> Lobby.texts(casino).contains("LOG IN AND PLAY"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.tap(casino, "LOG IN AND PLAY"));
        StartApp.until(() -> casino.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT") != null);
        assertNotNull(casino.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));

        Lobby.tap(casino, "Try for free");
        StartApp.until(() -> shadowOf(casino).peekNextStartedActivity() != null);
        Intent intent = shadowOf(casino).getNextStartedActivity();
        String url = intent.getStringExtra(CasinoGameActivity.EXTRA_URL);
        assertTrue(url, url.contains("game=501&mode=FUN&player=guest"));
        assertTrue(intent.getBooleanExtra(CasinoGameActivity.EXTRA_FUN_MODE, false));
    }
}
