package ui.obrevo;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

import static app.region.sport.CompetitionsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J28: the bottom bar's Live lists the live events by sport, refreshes them, and sorts them as the filter dialog's choice says, kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveListTest {

    public static final String BY_TIME = "Football|Championship|Leeds - Sunderland   1:0 35'   1 1.50   X 3.90   2 6.50|"
            + "LaLiga|Sevilla - Valencia   0:0 12'   1 2.40   X 3.10   2 3.00|"
            + "Basketball|EuroLeague|Partizan - Fenerbahce   44:40 Q3   1 1.70   2 2.10|";

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Opens the live list from the bottom bar (again while the start-up's home screen still takes its place) and waits for its first rows. */
    public static RecyclerView openLive(HomeActivity activity) {
        java.util.function.Supplier<Fragment> shown = () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The splash's end opens home in place of whatever shows (ResultObserver 0): a slow start must end before the tap.
        View splash = activity.findViewById(R.id.splash_container);
        for (int i = 0; i < 6 && (splash.getVisibility() != View.GONE || shown.get() == null); i++) {
            StartApp.until(() -> splash.getVisibility() == View.GONE && shown.get() != null);
        }
        for (int i = 0; i < 3 && (shown.get() == null || !"LIVE_FRAGMENT".equals(shown.get().getTag())); i++) {
            activity.findViewById(R.id.bottom_item_live).performClick();
            StartApp.until(() -> shown.get() != null && "LIVE_FRAGMENT".equals(shown.get().getTag()));
        }
        Fragment live = shown.get();
        assertEquals(StartApp.holds(activity), "LIVE_FRAGMENT", live.getTag());
        RecyclerView list = live.getView().findViewById(R.id.recycler_view);
        StartApp.until(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The filter dialog's rows as they read, each followed by "|". */
    private static String texts(RecyclerView filters) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < filters.getAdapter().getItemCount(); i++) {
            texts.append(((TextView) StartApp.row(filters, i)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void liveEventsBySportSortedAsTheFilterSays() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView list = openLive(activity);
        assertEquals(BY_TIME, rows(list));

        // The filter dialog: League tab, Z-A, Apply.
        Fragment live = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        live.getView().findViewById(R.id.live_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_CHOOSE_LIVE_FILTER");
        View view = dialog.getView();
        RecyclerView filters = view.findViewById(R.id.recycler_view_filters);
        StartApp.until(() -> filters.getAdapter().getItemCount() == 3);
        assertEquals("Top leagues by time|Time ascending|Time descending|", texts(filters));
        ((SportTabFilter) view.findViewById(R.id.tab_filter)).getTabAt(1).view.performClick();
        StartApp.until(() -> texts(filters).equals("Top leagues|A-Z|Z-A|"));
        assertEquals("Top leagues|A-Z|Z-A|", texts(filters));
        StartApp.row(filters, 2).performClick();
        view.findViewById(R.id.button_save).performClick();

        String byLeagueZtoA = "Football|LaLiga|Sevilla - Valencia   0:0 12'   1 2.40   X 3.10   2 3.00|"
                + "Championship|Leeds - Sunderland   1:0 35'   1 1.50   X 3.90   2 6.50|"
                + "Basketball|EuroLeague|Partizan - Fenerbahce   44:40 Q3   1 1.70   2 2.10|";
        StartApp.until(() -> rows(list).equals(byLeagueZtoA));
        assertEquals(byLeagueZtoA, rows(list));

        // The choice is kept: the live list opened again sorts the same way.
        activity.findViewById(R.id.bottom_item_home).performClick();
        RecyclerView again = openLive(activity);
        StartApp.until(() -> rows(again).equals(byLeagueZtoA));
        assertEquals(byLeagueZtoA, rows(again));
    }
}
