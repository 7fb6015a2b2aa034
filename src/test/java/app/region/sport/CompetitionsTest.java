package app.region.sport;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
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

/** J27: the sport screen's Competitions and Antepost tabs list regions that fold out their leagues; a league and a region open their screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CompetitionsTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    public static String rowText(RecyclerView list, int index) {
        TextView row = (TextView) StartApp.row(list, index);
        return row == null ? "" : row.getText().toString();
    }

    public static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            text.append(rowText(list, i).trim()).append('|');
        }
        return text.toString();
    }

    public static Fragment shown(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Opens the home screen's first top sport (Football) and its tab [tab]. */
    public static RecyclerView sportTab(HomeActivity activity, int tab) {
        RecyclerView events = StartApp.openTopSport(activity);
        StartApp.until(() -> events.getAdapter().getItemCount() == 5);
        if (tab > 0) {
            ((SportTabFilter) activity.findViewById(R.id.sport_tab_filter)).getTabAt(tab).view.performClick();
        }
        return events;
    }

    @Test
    public void competitionsFoldOutAndOpenLeagueAndRegion() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView list = sportTab(activity, 1);
        StartApp.until(() -> rows(list).equals("+ England|+ Spain|"));
        assertEquals("+ England|+ Spain|", rows(list));

        // A region folds out its leagues and the link to its screen, and folds them in again.
        StartApp.row(list, 0).performClick();
        StartApp.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("- England|Premier League (2)|England >|+ Spain|", rows(list));
        StartApp.row(list, 0).performClick();
        StartApp.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("+ England|+ Spain|", rows(list));

        // A league opens the league screen with its events.
        StartApp.row(list, 1).performClick();
        StartApp.until(() -> list.getAdapter().getItemCount() == 4);
        StartApp.row(list, 2).performClick();
        Fragment league = shown(activity);
        assertEquals("LEAGUE_FRAGMENT", league.getTag());
        RecyclerView events = league.getView().findViewById(R.id.recycler_view);
        StartApp.until(() -> events.getAdapter().getItemCount() == 2);
        assertEquals("LaLiga|Real Madrid - Barcelona   1 2.30   X 3.30   2 2.90|", rows(events));

        // The region link opens the region screen with its leagues.
        activity.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView back = activity.findViewById(R.id.recycler_view_events);
        StartApp.until(() -> rows(back).contains("Spain >"));
        StartApp.row(back, 3).performClick();
        Fragment region = shown(activity);
        assertEquals("REGION_FRAGMENT", region.getTag());
        RecyclerView leagues = region.getView().findViewById(R.id.recycler_view);
        StartApp.until(() -> leagues.getAdapter().getItemCount() == 1);
        assertEquals("LaLiga (1)|", rows(leagues));
    }

    @Test
    public void antepostListsOutrightLeagues() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView list = sportTab(activity, 2);
        StartApp.until(() -> rows(list).equals("+ England|+ International|"));
        StartApp.row(list, 1).performClick();
        StartApp.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("+ England|- International|World Cup 2026 - Winner (1)|International >|", rows(list));

        StartApp.row(list, 2).performClick();
        Fragment league = shown(activity);
        assertEquals(true, league.getArguments().getBoolean("IS_OUTRIGHT"));
        RecyclerView outrights = league.getView().findViewById(R.id.recycler_view);
        StartApp.until(() -> outrights.getAdapter().getItemCount() == 2);
        assertEquals("World Cup 2026 - Winner|World Cup 2026 - Winner   Spain 5.50   France 6.00|", rows(outrights));
    }

    @Test
    public void theLeagueScreensButtonsOpenItsRegionScreenAndTheRegionDialog() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView list = sportTab(activity, 1);
        StartApp.until(() -> rows(list).equals("+ England|+ Spain|"));
        StartApp.row(list, 1).performClick();
        StartApp.until(() -> list.getAdapter().getItemCount() == 4);
        StartApp.row(list, 2).performClick();
        Fragment league = shown(activity);
        assertEquals("LEAGUE_FRAGMENT", league.getTag());

        league.getView().findViewById(R.id.button_league_region).performClick();
        Fragment region = shown(activity);
        assertEquals("REGION_FRAGMENT", region.getTag());
        assertEquals(league.getArguments().getLong("REGION_ID"), region.getArguments().getLong("REGION_ID"));
        RecyclerView leagues = region.getView().findViewById(R.id.recycler_view);
        StartApp.until(() -> leagues.getAdapter().getItemCount() == 1);
        assertEquals("LaLiga (1)|", rows(leagues));

        activity.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        league.getView().findViewById(R.id.button_league_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("DIALOG_SPORT");
        assertEquals(RegionSportDialog.class, dialog.getClass());
        assertEquals(league.getArguments().getLong("REGION_ID"), dialog.getArguments().getLong("REGION_ID"));
        assertEquals(1L, dialog.getArguments().getLong("SPORT_ID"));
    }
}
