package start;

import org.junit.After;
import org.junit.Before;

import be.evvaria.meridianbet.ui.HomeActivity;
import server.LocalServer;

import java.time.Duration;

/** Base of the tests that start as the seed's player1: the app launched against the local server stand-in and signed in through the header. */
public abstract class SignedIn {

    protected HomeActivity activity;
    protected LocalServer server;

    @Before
    public void signIn() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
        StartApp.signIn(activity, "player1", "Secret123");
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }
}
