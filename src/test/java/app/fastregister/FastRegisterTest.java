package app.fastregister;

import android.content.Intent;
import android.view.View;



import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J10: fast registration verifies the signed-in player's phone number with the phone-number check (IPification), from the my-account menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FastRegisterTest extends SignedIn {

    private static final String AUTHORIZE = "GET auth/realms/ipification/protocol/openid-connect/auth";


    private FastRegisterFragment open() {
        StartApp.accountMenu(activity, "Verify my phone number");
        FastRegisterFragment dialog = (FastRegisterFragment) activity.getSupportFragmentManager().findFragmentByTag("FAST_REGISTER_FRAGMENT");
        assertNotNull(dialog);
        return dialog;
    }

    private void verify(FastRegisterFragment dialog, String phone) {
        dialog.binding.phoneWidget.getBinding().phoneInput.setText(phone);
        dialog.binding.verifyButton.performClick();
        until(() -> StartApp.toast(activity) != null);
    }

    private JsonObject account() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").getAsJsonObject("account");
    }

    @Test
    public void theSimsNumberIsVerified() {
        FastRegisterFragment dialog = open();
        assertEquals(View.VISIBLE, dialog.binding.fastRegisterItem.getVisibility());

        verify(dialog, "+381 60 555666");

        assertEquals("Your phone number is verified.", StartApp.toast(activity));
        assertTrue(account().get("phoneVerified").getAsBoolean());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FAST_REGISTER_FRAGMENT"));
        // The check went out with the SDK's headers (the code's interceptors).
        Map<String, List<String>> headers = server.headers.get(AUTHORIZE);
        assertEquals("2.1.3", headers.get("Ip-sdk-version").get(0));
        assertEquals("android", headers.get("Device-type").get(0));
        assertEquals("meridian-android", headers.get("Ip-client-id").get(0));
    }

    @Test
    public void anotherNumberIsRefusedByTheNetwork() {
        FastRegisterFragment dialog = open();
        verify(dialog, "+381 60 999888");

        assertEquals("The phone number is not the one of this SIM", StartApp.toast(activity));
        assertFalse(account().has("phoneVerified"));
        assertTrue(server.requests.contains(AUTHORIZE));
        assertFalse(server.requests.contains("POST ipification/start"));
    }

    @Test
    public void aCodeTheServerRefusesIsShown() {
        FastRegisterFragment dialog = open();
        // The session ended on the server: it takes no code.
        server.data.remove("auth/session");
        verify(dialog, "+381 60 555666");

        assertEquals("Sign in first", StartApp.toast(activity));
        assertFalse(account().has("phoneVerified"));
    }

    @Test
    public void theProvidersItemOpensItsPage() {
        FastRegisterFragment dialog = open();
        dialog.binding.fastRegisterItem.performClick();
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http://localhost:8089/verification/blinking?session="));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FAST_REGISTER_FRAGMENT"));
    }
}
