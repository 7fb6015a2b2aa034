package app.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.pelriza.CasinoGameBottomSheet;
import app.viewmodel2.DefaultLists;
import mj.DepositWithdrawEvent;
import mj.UrlClickedEvent;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03: each click of the home screen goes where the fragment sends it (navigator, main activity, dialogs). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeClicksTest {

    /** Each test starts as a new process does: no section cached yet. */
    @Before
    public void emptyCaches() {
        DefaultLists.sports = Collections.emptyList();
        DefaultLists.braraTroEvents = Collections.emptyList();
        DefaultLists.featuredMatches = Collections.emptyList();
        DefaultLists.casinoGames = Collections.emptyList();
        DefaultLists.casinoCategories = Collections.emptyList();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
        emptyCaches();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static Fragment mainScreen(HomeActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Clicks the first row of the list whose text contains [text]. */
    private static void clickRow(HomeActivity activity, int list, String text) {
        ViewGroup rows = activity.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (shows(row, text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + activity.getResources().getResourceEntryName(list));
    }

    /** Whether [view] or one of its children shows [text]. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Goes back to the home screen through the bottom bar. */
    private static void home(HomeActivity activity) {
        activity.findViewById(R.id.bottom_item_home).performClick();
        assertEquals("HOME_FRAGMENT", mainScreen(activity).getTag());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void eventAndSportRowsOpenTheirScreens() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        // A featured event (type 1) opens as an event, with the event's bottom index.
        clickRow(activity, R.id.recycler_view_sport, "Premier League");
        Fragment shown = mainScreen(activity);
        assertEquals("MATCH_DETAILS_FRAGMENT", shown.getTag());
        assertEquals(7001L, shown.getArguments().getLong("EVENT_ID"));

        // A boost card opens its match.
        home(activity);
        clickRow(activity, R.id.recycler_view_braratro, "Arsenal - Chelsea");
        shown = mainScreen(activity);
        assertEquals("MATCH_DETAILS_FRAGMENT", shown.getTag());
        assertEquals(7001L, shown.getArguments().getLong("EVENT_ID"));

        // A highlight row opens its event.
        home(activity);
        clickRow(activity, R.id.recycler_view_standard_events, "Premier League");
        shown = mainScreen(activity);
        assertEquals("MATCH_DETAILS_FRAGMENT", shown.getTag());
        assertEquals(7101L, shown.getArguments().getLong("EVENT_ID"));

        // A top sport opens the sport screen on that sport.
        home(activity);
        RecyclerView sports = activity.findViewById(R.id.recycler_view_featured_matches);
        assertTrue(sports.getChildCount() > 0);
        sports.getChildAt(0).findViewById(R.id.view_clickable).performClick();
        shown = mainScreen(activity);
        assertEquals("SPORT_FRAGMENT", shown.getTag());
        assertTrue(shown.getArguments().getLong("SPORT_ID") > 0);
    }

    @Test
    public void aFeaturedLeagueOpensItsSportOnThatLeague() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        clickRow(activity, R.id.recycler_view_featured_leagues, "EuroLeague");
        Fragment shown = mainScreen(activity);
        assertEquals("SPORT_FRAGMENT", shown.getTag());
        assertEquals(2L, shown.getArguments().getLong("SPORT_ID"));
        assertEquals(402L, shown.getArguments().getLong("LEAGUE_ID"));
    }

    /** J52/J53: with the configuration's missions on, the top sports list leads with the missions entry, whose tap opens the missions. */
    @Test
    public void theMissionsEntryOpensTheMissions() {
        LocalServer.start().data.get("configuration/initial").getAsJsonObject().addProperty("enableMissions", true);
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        RecyclerView sports = activity.findViewById(R.id.recycler_view_featured_matches);
        StartApp.until(() -> sports.getChildCount() > 0 && !sports.hasPendingAdapterUpdates());
        // The entry shows its label and icon.
        assertEquals("Missions", ((TextView) sports.getChildAt(0).findViewById(R.id.text_view_name)).getText().toString());
        assertNotNull(((ImageView) sports.getChildAt(0).findViewById(R.id.image_view_sport)).getDrawable());
        sports.getChildAt(0).findViewById(R.id.view_clickable).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MISSIONS") != null
                && activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MISSIONS").getView() != null);
        Fragment missions = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MISSIONS");
        assertTrue(missions instanceof ui.missions.KeypadHandler);
        assertEquals(4, ((ui.missions.KeypadHandler) missions).binding.tabs.getChildCount());
        // Signed out, the server's refusal of the player's missions is shown as it words it.
        StartApp.until(() -> StartApp.toast(activity) != null);
        assertEquals("Sign in first", StartApp.toast(activity));
    }

    @Test
    public void casinoClicksOpenTheCasinoPageAndThePlayDialog() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        // A category opens the casino activity on its casino and page.
        clickRow(activity, R.id.recycler_view_casino_categories, "Slots");
        Intent casino = shadowOf(activity).getNextStartedActivity();
        assertEquals("be.evvaria.meridianbet.casino.CasinoActivity", casino.getComponent().getClassName());
        assertEquals(1, casino.getIntExtra("CASINO_ID", -1));
        assertEquals(5, casino.getIntExtra("CASINO_PAGE_ID", -1));

        // A game opens its play sheet (J47): name, bets, studio; signed out, it offers to log in and play.
        clickRow(activity, R.id.linear_layout_casino_games, "Book of Gold");
        idle();
        CasinoGameBottomSheet sheet = (CasinoGameBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("CASINO_GAME_BOTTOM_SHEET");
        assertEquals("Book of Gold", sheet.binding.textViewGameName.getText().toString());
        assertEquals("Studio Three", sheet.binding.textViewStudioValue.getText().toString());
        assertEquals("20", sheet.binding.textViewLinesValue.getText().toString());
        assertEquals("LOG IN AND PLAY", sheet.binding.buttonText.getText().toString());
        assertEquals(View.VISIBLE, sheet.binding.textViewTryForFree.getVisibility());
        sheet.binding.buttonPlay.performClick();
        idle();
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));
    }

    @Test
    public void aHomeGamePlayedFromItsSheetOpensInTheGameActivity() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");

        clickRow(activity, R.id.linear_layout_casino_games, "Lucky Wheel");
        idle();
        CasinoGameBottomSheet sheet = (CasinoGameBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("CASINO_GAME_BOTTOM_SHEET");
        assertEquals("PLAY NOW", sheet.binding.buttonText.getText().toString());
        assertEquals(View.GONE, sheet.binding.buttonPlayForBonus.getVisibility());
        sheet.binding.buttonPlay.performClick();
        StartApp.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(CasinoGameActivity.class.getName(), game.getComponent().getClassName());
        String url = game.getStringExtra(CasinoGameActivity.EXTRA_URL);
        assertTrue(url, url.contains("/casino/launcher?game=502&mode=REAL&player=player1"));

        // A game of the casino promotion offers to play for the bonus.
        clickRow(activity, R.id.linear_layout_casino_games, "Book of Gold");
        idle();
        CasinoGameBottomSheet promoted = (CasinoGameBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("CASINO_GAME_BOTTOM_SHEET");
        assertEquals(View.VISIBLE, promoted.binding.buttonPlayForBonus.getVisibility());
        promoted.binding.buttonPlayForBonus.performClick();
        StartApp.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String bonusUrl = shadowOf(activity).getNextStartedActivity().getStringExtra(CasinoGameActivity.EXTRA_URL);
        assertTrue(bonusUrl, bonusUrl.contains("/casino/launcher?game=501&mode=REAL&player=player1"));
    }

    @Test
    public void depositAndLinkEventsOpenTheirDialogs() {
        LocalServer.start();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        HomeFragment fragment = (HomeFragment) mainScreen(activity);
        // The events come in through the fragment's list callback, as a row hands them on.
        HomeAction rows = new HomeAction(fragment, 5);

        rows.invoke(new DepositWithdrawEvent("FRAGMENT_FAST_DEPOSIT"));
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT"));

        // An internal link opens in the in-app dialog; an external one goes to the browser.
        rows.invoke(new UrlClickedEvent("https://localhost/promo", false));
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ShowHtmlUrlDialog"));
        rows.invoke(new UrlClickedEvent("https://localhost/rules", true));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://localhost/rules", browser.getDataString());
    }
}
