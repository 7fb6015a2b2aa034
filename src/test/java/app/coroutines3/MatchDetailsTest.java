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

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

        // A tap on a selection sends it to the ticket (the bet slip's add-selection request).
        selections.findViewById(R.id.nb_tv_name2).performClick();
        StartApp.until(() -> server.requests.contains("POST betslip/selections"));
        assertTrue(server.requests.contains("POST betslip/selections"));
    }
}
