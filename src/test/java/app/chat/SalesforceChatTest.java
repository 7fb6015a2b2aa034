package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;
import server.LocalServer;
import start.StartApp;

/** J57: with the configuration's Salesforce chat on, the left menu's "Support chat" opens the Salesforce chat's link for the signed-in player. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SalesforceChatTest {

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

        StartApp.tap(activity, R.id.header_menu);
        ViewGroup rows = activity.findViewById(R.id.left_menu_items);
        View[] row = new View[1];
        until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if ("Support chat".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("https://sf-chat.sportsbook.example/?countryCode=SRB&salesforceCode=MB1&endpoint=chat-eu"
                + "&name=Ana+Silva&email=player1%40example.com&phone=38160555666&device=Mobile&language=en", started[0].getDataString());
    }
}
