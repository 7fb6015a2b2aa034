package app.coroutines3;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;
import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J32: with the bet builder switch on, a match's selections go to the bet builder, which shows the combined price the server gives and goes onto the bet slip. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BetBuilderTest {

    @After
    public void stopServer() {
        LocalServer.stop();
        pelladex.PellaDexSelections.enabled = false;
    }

    /** Signed in, opens Real Madrid - Barcelona (two markets, a bet builder offered) from the sport screen and turns the bet builder on. */
    private static SingleEventFragment openBetBuilder() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");
        RecyclerView events = StartApp.openTopSport(activity);
        StartApp.until(() -> events.getAdapter().getItemCount() == 5);
        StartApp.row(events, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SingleEventFragment match = (SingleEventFragment) activity.getSupportFragmentManager().findFragmentByTag("MATCH_DETAILS_FRAGMENT");
        RecyclerView markets = match.binding.rvEventSelections;
        StartApp.until(() -> markets.getAdapter().getItemCount() == 4);
        // The event offers a bet builder: its switch shows.
        StartApp.until(() -> match.binding.switchPellaDex.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, match.binding.switchPellaDex.getVisibility());
        match.binding.switchPellaDex.getChildAt(0).performClick();
        // The selections are shown again, now for the bet builder.
        StartApp.until(() -> ((SelectionGroupUI) ((app.events.ui.EarlyPayoutInfoAdapter) markets.getAdapter())
                .getCurrentList().get(3)).getSelections().get(0).isCustomBet());
        shadowOf(Looper.getMainLooper()).idle();
        return match;
    }

    private static void tap(SingleEventFragment match, int row, int selection) {
        View row1 = StartApp.row(match.binding.rvEventSelections, row);
        row1.findViewById(selection == 0 ? R.id.nb_tv_price1 : R.id.nb_tv_price2).performClick();
    }

    private static String text(SingleEventFragment match, int id) {
        return ((TextView) match.binding.pellaDex.findViewById(id)).getText().toString();
    }

    @Test
    public void theBetBuilderAddsAndRemovesSelections() {
        LocalServer.start();
        SingleEventFragment match = openBetBuilder();

        tap(match, 1, 0);  // Final result: 1 (2.30)
        StartApp.until(() -> text(match, R.id.text_view_custom_bet_price).equals("2.30"));
        tap(match, 3, 0);  // Both teams to score: Yes (1.70)
        StartApp.until(() -> text(match, R.id.text_view_count).equals("2"));
        assertEquals("3.91", text(match, R.id.text_view_custom_bet_price));

        // A second tap takes the selection out again.
        tap(match, 1, 0);
        StartApp.until(() -> text(match, R.id.text_view_count).equals("1"));
        assertEquals("1.70", text(match, R.id.text_view_custom_bet_price));
    }

    @Test
    public void twoSelectionsOfOneGameAreRefused() {
        LocalServer server = LocalServer.start();
        SingleEventFragment match = openBetBuilder();

        tap(match, 1, 0);
        StartApp.until(() -> text(match, R.id.text_view_count).equals("1"));
        int asked = server.requests.size();
        tap(match, 1, 1);  // X of the same game
        StartApp.until(() -> server.requests.size() > asked);
        StartApp.until(() -> text(match, R.id.text_view_count).equals("0"));
        assertEquals("0.00", text(match, R.id.text_view_custom_bet_price));
        // The refusal's reason shows; the picks stay in the bet builder.
        StartApp.until(() -> StartApp.toast(match.requireActivity()) != null);
        assertEquals("Two selections of one game cannot be combined", StartApp.toast(match.requireActivity()));
        RecyclerView picks = match.binding.pellaDex.findViewById(R.id.recycler_view_items);
        StartApp.until(() -> picks.getAdapter().getItemCount() == 2);
        assertEquals(2, picks.getAdapter().getItemCount());
    }

    @Test
    public void theBetBuilderGoesOntoTheBetSlipAsOneBet() {
        LocalServer server = LocalServer.start();
        SingleEventFragment match = openBetBuilder();

        tap(match, 1, 0);  // Final result: 1 (2.30)
        StartApp.until(() -> text(match, R.id.text_view_count).equals("1"));
        tap(match, 3, 0);  // Both teams to score: Yes (1.70)
        StartApp.until(() -> text(match, R.id.text_view_count).equals("2"));
        match.binding.pellaDex.findViewById(R.id.header_background_2).performClick();  // Add to bet slip
        StartApp.until(() -> slip(server).size() == 1);
        JsonObject bet = slip(server).get(0).getAsJsonObject();
        assertEquals("Real Madrid - Barcelona: 1 + Yes @ 3.91", bet.get("event").getAsString() + ": " + bet.get("name").getAsString() + " @ " + bet.get("odds").getAsString());
    }

    /** The items of player1's bet slip as the server stand-in keeps it (none before the slip is first used). */
    private static JsonArray slip(LocalServer server) {
        JsonObject slips = (JsonObject) server.data.get("betslip/by-user");
        return slips == null || !slips.has("player1") ? new JsonArray() : slips.getAsJsonObject("player1").getAsJsonArray("items");
    }
}
