package start;

import org.junit.After;
import org.junit.Before;

import be.evvaria.meridianbet.ui.HomeActivity;
import server.LocalServer;

import java.time.Duration;

/** Base of the tests that start signed in (the seed's player1 unless {@link #username()} says otherwise): the app launched against the local server stand-in and signed in through the header. */
public abstract class SignedIn {

    protected HomeActivity activity;
    protected LocalServer server;

    @Before
    public void signIn() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
        StartApp.signIn(activity, username(), "Secret123");
    }

    /** The seed account the test signs in as. */
    protected String username() {
        return "player1";
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }
}
