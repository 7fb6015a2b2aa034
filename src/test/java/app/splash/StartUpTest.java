package app.splash;

import android.view.View;

import androidx.fragment.app.Fragment;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J01: the start-up loads the app's settings and configuration from the server, the splash waits for it and hands over to home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartUpTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static HomeActivity start() {
        return (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
    }

    @Test
    public void startUpRequestsReachTheServerAndHomeShows() {
        LocalServer server = LocalServer.start();
        HomeActivity activity = start();

        assertTrue(server.requests.toString(), server.requests.contains("GET configuration/initial"));
        assertTrue(server.requests.toString(), server.requests.contains("GET registration/configuration"));
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertNotNull(home);
        assertEquals("HOME_FRAGMENT", home.getTag());
        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());
    }

    @Test
    public void failedStartUpShowsWhyIsTriedAgainAndThenShowsHome() {
        LocalServer server = LocalServer.start();
        String seeded = server.data.get("configuration/initial").toString();
        AtomicInteger calls = new AtomicInteger();
        // The first answer fails (service unavailable); the splash shows why and its retry gets the configuration.
        server.on("GET configuration/initial", (query, body) -> {
            if (calls.incrementAndGet() == 1) throw new LocalServer.Refused(503, new com.google.gson.JsonObject());
            return com.google.gson.JsonParser.parseString(seeded);
        });
        HomeActivity activity = start();

        assertTrue("asked " + calls.get() + " times", calls.get() >= 2);
        assertEquals("Configuration error", ShadowToast.getTextOfLatestToast());
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertNotNull(home);
        assertEquals("HOME_FRAGMENT", home.getTag());
    }

    @Test
    public void withoutConfigurationTheSplashStays() {
        LocalServer server = LocalServer.start();
        server.data.remove("configuration/initial");
        HomeActivity activity = start();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_container).getVisibility());
    }
}
