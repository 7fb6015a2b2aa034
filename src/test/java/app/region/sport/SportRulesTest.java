package app.region.sport;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;
import ui.obrevo.LiveListTest;

import java.time.Duration;

import static app.region.sport.CompetitionsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the sport and live lists rest on: an empty sport, the time filter, a finished live event, a changed price. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SportRulesTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aSportWithNoEventsListsNone() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        // The bottom bar's Sport opens the default sport (58), which has no events in the seed.
        activity.findViewById(R.id.bottom_item_sport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView events = activity.findViewById(R.id.recycler_view_events);
        StartApp.until(() -> events.getAdapter().getItemCount() == 0);
        assertEquals(0, events.getAdapter().getItemCount());
    }

    @Test
    public void theTimeFilterKeepsEventsStartingWithinItsHours() {
        LocalServer server = LocalServer.start();
        JsonObject soon = JsonParser.parseString("{\"id\": 7301, \"regionId\": 11, \"regionName\": \"England\", \"sportId\": 1, \"leagueId\": 303, "
                + "\"leagueName\": \"FA Cup\", \"home\": \"Fulham\", \"away\": \"Brentford\", \"markets\": []}").getAsJsonObject();
        soon.addProperty("startTime", System.currentTimeMillis() + 3600_000L);
        server.data.get("events/offer").getAsJsonArray().add(soon);
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView events = CompetitionsTest.sportTab(activity, 0);
        StartApp.until(() -> events.getAdapter().getItemCount() == 7);

        // "3h" keeps the one event that starts within three hours.
        activity.findViewById(R.id.sport_time_filter).findViewWithTag("3").performClick();
        StartApp.until(() -> events.getAdapter().getItemCount() == 2);
        assertEquals("FA Cup|Fulham - Brentford|", rows(events));
    }

    @Test
    public void aFinishedLiveEventLeavesTheListAndAChangedPriceShows() {
        LocalServer server = LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView list = LiveListTest.openLive(activity);
        JsonArray live = server.data.get("events/live").getAsJsonArray();

        live.get(0).getAsJsonObject().addProperty("status", "FINISHED");
        live.get(1).getAsJsonObject().getAsJsonArray("markets").get(0).getAsJsonObject()
                .getAsJsonArray("selections").get(0).getAsJsonObject().addProperty("price", 2.75);
        // Leeds - Sunderland has finished: basketball's event is now the first to have started.
        String after = "Basketball|EuroLeague|Partizan - Fenerbahce   44:40 Q3   1 1.70   2 2.10|"
                + "Football|LaLiga|Sevilla - Valencia   0:0 12'   1 2.75   X 3.10   2 3.00|";
        StartApp.until(() -> rows(list).equals(after));
        assertEquals(after, rows(list));
    }
}
