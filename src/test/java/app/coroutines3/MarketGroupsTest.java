package app.coroutines3;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: the match details' market groups in their 1-3 column rows, the odds-change arrows and the player-market chooser. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MarketGroupsTest {
    private LocalServer server;
    private HomeActivity activity;

    @Before
    public void start() {
        server = LocalServer.start();
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Opens Arsenal - Chelsea (the sport screen's first event) and waits for its market rows. */
    private RecyclerView openMatch() {
        RecyclerView events = StartApp.openTopSport(activity);
        StartApp.until(() -> events.getAdapter().getItemCount() == 5);
        StartApp.row(events, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        RecyclerView markets = shown.getView().findViewById(R.id.rv_event_selections);
        StartApp.until(() -> markets.getAdapter().getItemCount() == 11);
        return markets;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void marketGroupsShowTheirSelectionsAndThePlayerChooserSendsAPlayerToTheTicket() {
        RecyclerView markets = openMatch();
        // Final result: three columns (each selection's name, then its price, as MatchDetailsViewHolder binds
        // them into the row's nb_tv_price and nb_tv_name views); its "1" went up from 2.00 to 2.10: the up arrow shows.
        View result = StartApp.row(markets, 1);
        assertEquals("1", text(result, R.id.nb_tv_price1));
        assertEquals("2.10", text(result, R.id.nb_tv_name1));
        assertEquals(View.VISIBLE, result.findViewById(R.id.nb_tv_info_up1).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.nb_tv_info_down1).getVisibility());
        // Correct score (six selections): rows of three, in the several-groups layout.
        assertEquals("1:0", text(StartApp.row(markets, 7), R.id.nb_tv1));
        assertEquals("2:1", text(StartApp.row(markets, 8), R.id.nb_tv1));

        // First goalscorer: the player market row shows the first player; a tap opens the chooser.
        View players = StartApp.row(markets, 10);
        assertEquals("Saka", text(players, R.id.selection_name_text));
        players.findViewById(R.id.selection_name_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChoosePlayerMarketBottomSheet");
        assertNotNull(chooser);
        RecyclerView choices = chooser.getView().findViewById(R.id.recycler_view_selections);
        StartApp.until(() -> choices.getAdapter().getItemCount() == 3);
        StartApp.row(choices, 2).performClick();
        StartApp.until(() -> server.requests.contains("POST betslip/selections"));
        assertTrue(server.requests.contains("POST betslip/selections"));
        // The row now shows the chosen player.
        assertEquals("Palmer", text(StartApp.row(markets, 10), R.id.selection_name_text));
    }

    @Test
    public void aPriceThatWentDownShowsTheDownArrowAndOneColumnRowsKeepTheirPrice() {
        RecyclerView markets = openMatch();
        View bothScore = StartApp.row(markets, 3);
        assertEquals("Yes", text(bothScore, R.id.nb_tv_price1));
        assertEquals(View.VISIBLE, bothScore.findViewById(R.id.nb_tv_info_down1).getVisibility());
        assertEquals(View.GONE, bothScore.findViewById(R.id.nb_tv_info_up2).getVisibility());
        // The mark goes after six seconds, hidden on the main thread (a view touched off it froze the screen's navigation).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.GONE, bothScore.findViewById(R.id.nb_tv_info_down1).getVisibility());
        View over = StartApp.row(markets, 5);
        assertEquals("1.85", text(over, R.id.nb_tv_selection1_name));
    }
}
