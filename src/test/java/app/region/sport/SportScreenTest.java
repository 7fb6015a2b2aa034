package app.region.sport;

import android.os.Looper;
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

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J27: the sport screen lists the chosen sport's events by league, with their prices; an event opens its match details. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SportScreenTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static String rowText(RecyclerView list, int index) {
        TextView row = (TextView) StartApp.row(list, index);
        return row == null ? "" : row.getText().toString();
    }

    @Test
    public void aSportListsItsEventsAndAnEventOpensItsMatch() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        // The home screen's first top sport (Football, id 1) opens the sport screen.
        RecyclerView events = StartApp.openTopSport(activity);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("SPORT_FRAGMENT", shown.getTag());
        assertEquals(1L, shown.getArguments().getLong("SPORT_ID"));

        // Its events come from the server, by start time, under their league; basketball's are not among them.
        StartApp.until(() -> events.getAdapter().getItemCount() == 5);
        assertEquals("Premier League", rowText(events, 0));
        assertEquals("Arsenal - Chelsea   1 2.10   X 3.40   2 3.20", rowText(events, 1));
        assertEquals("Liverpool - Everton   1 1.60   X 4.00   2 5.50", rowText(events, 2));
        assertEquals("LaLiga", rowText(events, 3));
        assertEquals("Real Madrid - Barcelona   1 2.30   X 3.30   2 2.90", rowText(events, 4));

        // A tap on an event opens its match details.
        StartApp.row(events, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("MATCH_DETAILS_FRAGMENT", shown.getTag());
        assertEquals(7101L, shown.getArguments().getLong("EVENT_ID"));
    }
}
