package app.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.MainViewModel;
import be.evvaria.meridianbet.ui.HomeActivity;
import server.LocalServer;
import start.StartApp;

/** J57: with the configuration's Salesforce chat on, the left menu's "Support chat" opens the Salesforce chat's link for the signed-in player. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SalesforceChatTest {

    /** The e-mail of the account the app stored. */
    private static final String STORED_EMAIL = "SELECT email FROM my_account LIMIT 1";

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theSupportChatOpensTheSalesforceLinkWithThePlayersDetails() {
        LocalServer.start().data.get("configuration/initial").getAsJsonObject().add("salesForceChat",
                JsonParser.parseString("{\"sfChatEnabled\": true, \"chatSalesforceCode\": \"MB1\", \"chatEndpoint\": \"chat-eu\"}"));
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");
        // The sign-in stores the account beside the session read: the link is built from the stored one.
        StartApp.until(() -> "player1@example.com".equals(StartApp.stored(STORED_EMAIL)));

        Intent started = SupportChatTest.tapSupportChat(activity);

        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://sf-chat.sportsbook.example/?countryCode=SRB&salesforceCode=MB1&endpoint=chat-eu"
                + "&name=Ana+Silva&email=player1%40example.com&phone=38160555666&device=Mobile&language=en", started.getDataString());

        // The logout takes the player's stored account with it: the next player's link carries only their own details.
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        main.logout(false);
        StartApp.until(() -> Boolean.FALSE.equals(main.getLoggedIn().getValue()));
        StartApp.signIn(activity, "tester", "Secret123");
        StartApp.until(() -> "tester@example.com".equals(StartApp.stored(STORED_EMAIL)));
        Intent next = SupportChatTest.tapSupportChat(activity);
        assertEquals("https://sf-chat.sportsbook.example/?countryCode=SRB&salesforceCode=MB1&endpoint=chat-eu"
                + "&name=Marko+Jovanovic&email=tester%40example.com&phone=38160111222&device=Mobile&language=en", next.getDataString());
    }
}
