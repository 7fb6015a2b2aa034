package be.evvaria.meridianbet.shared.ui.view.widget.cookie;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J59: after sign-in the main activity shows the cookie banner until the player accepts cookies; the choice is kept. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AcceptCookieWidgetTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static HomeActivity start() {
        return (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
    }

    @Test
    public void bannerShowsUntilAcceptedAndStaysHiddenAfterwards() {
        HomeActivity activity = start();
        // What the sign-in does once the player is signed in.
        activity.checkShouldShowCookieWidget();

        View banner = activity.findViewById(R.id.accept_cookie_widget);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The description is the server's translation of the flavor's key.
        assertEquals(LocalServer.start().data.get("translations").getAsJsonObject().get("cookie_consent_jogabets").getAsString(),
                ((TextView) banner.findViewById(R.id.text_view_description)).getText().toString());
        TextView confirm = banner.findViewById(R.id.button_confirm);
        assertEquals("Confirm and close", confirm.getText().toString());

        confirm.performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.meridian.preference.general", Context.MODE_PRIVATE)
                .getBoolean("COOKIES_ACCEPTED", false));

        // The next start of the app, with the choice kept, shows no banner after sign-in.
        HomeActivity next = start();
        next.checkShouldShowCookieWidget();
        assertEquals(View.GONE, next.findViewById(R.id.accept_cookie_widget).getVisibility());
    }

    @Test
    public void storedConsentShowsNoBanner() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.meridian.preference.general", Context.MODE_PRIVATE)
                .edit().putBoolean("COOKIES_ACCEPTED", true).commit();
        HomeActivity activity = start();
        activity.checkShouldShowCookieWidget();

        assertEquals(View.GONE, activity.findViewById(R.id.accept_cookie_widget).getVisibility());
    }
}
