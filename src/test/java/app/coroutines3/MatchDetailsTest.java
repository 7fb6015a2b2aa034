package app.coroutines3;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** J29: an event opened from the sport screen shows its markets with their selections and prices; a selection goes to the ticket. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchDetailsTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void anEventShowsItsMarkets() {
        LocalServer server = LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");
        RecyclerView events = StartApp.openTopSport(activity);
        StartApp.until(() -> events.getAdapter().getItemCount() == 5);
        StartApp.row(events, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("MATCH_DETAILS_FRAGMENT", shown.getTag());

        RecyclerView markets = shown.getView().findViewById(R.id.rv_event_selections);
        StartApp.until(() -> markets.getAdapter().getItemCount() == 2);
        assertEquals("Final result", ((TextView) ((ViewGroup) StartApp.row(markets, 0)).getChildAt(0)).getText().toString());
        View selections = StartApp.row(markets, 1);
        // The market's second selection: its name, then its price (the row's nb_tv_price2 and nb_tv_name2 views).
        assertEquals("X", ((TextView) selections.findViewById(R.id.nb_tv_price2)).getText().toString());
        assertEquals("4.00", ((TextView) selections.findViewById(R.id.nb_tv_name2)).getText().toString());

        // A tap on a selection puts it on the player's bet slip (the add-selection request), at the price shown.
        selections.findViewById(R.id.nb_tv_name2).performClick();
        StartApp.until(() -> slip(server).size() == 1);
        JsonObject picked = slip(server).get(0).getAsJsonObject();
        assertEquals(71012L, picked.get("selectionId").getAsLong());
        assertEquals("Liverpool - Everton: X @ 4.0", picked.get("event").getAsString() + ": " + picked.get("name").getAsString() + " @ " + picked.get("odds").getAsString());
    }

    /** The items of player1's bet slip as the server stand-in keeps it (none before the slip is first used). */
    private static JsonArray slip(LocalServer server) {
        JsonObject slips = (JsonObject) server.data.get("betslip/by-user");
        return slips == null || !slips.has("player1") ? new JsonArray() : slips.getAsJsonObject("player1").getAsJsonArray("items");
    }

    /** The header's dropdown: the live events of the event's sport with their teams and scores, the shown one marked; a tap opens another. */
    @Test
    public void theHeaderListsTheSportsLiveEventsWithTheirScores() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView live = ui.obrevo.LiveListTest.openLive(activity);
        StartApp.row(live, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SingleEventFragment match = (SingleEventFragment) activity.getSupportFragmentManager().findFragmentByTag("MATCH_DETAILS_FRAGMENT");
        assertEquals(8001L, match.getEventId());

        match.getView().findViewById(R.id.semaphore_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, match.getView().findViewById(R.id.layout_match_drop_down).getVisibility());
        RecyclerView events = match.getView().findViewById(R.id.recycler_view_match_events);
        StartApp.until(() -> events.getAdapter().getItemCount() == 4);
        assertEquals("Championship", ((TextView) StartApp.row(events, 0).findViewById(R.id.text_view_match_name)).getText().toString());
        View leeds = StartApp.row(events, 1);
        assertEquals("Leeds - Sunderland", ((TextView) leeds.findViewById(R.id.text_view_team_1)).getText() + " - " + ((TextView) leeds.findViewById(R.id.text_view_team_2)).getText());
        // The score, home first: as the holder binds it, the row's text_view_result_final_away holds the home score.
        assertEquals("1:0", ((TextView) leeds.findViewById(R.id.text_view_result_final_away)).getText() + ":" + ((TextView) leeds.findViewById(R.id.text_view_result_final_home)).getText());
        assertEquals("35'", ((TextView) leeds.findViewById(R.id.text_view_live_time)).getText().toString());
        assertEquals("LaLiga", ((TextView) StartApp.row(events, 2).findViewById(R.id.text_view_match_name)).getText().toString());

        // Another event of the list opens in place of this one; the dropdown closes.
        StartApp.row(events, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8002L, match.getEventId());
        assertEquals(View.GONE, match.getView().findViewById(R.id.layout_match_drop_down).getVisibility());
    }
}
