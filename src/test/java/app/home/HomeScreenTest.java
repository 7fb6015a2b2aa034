package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.viewmodel2.DefaultLists;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J03: the home screen's sections fill from the server through the home view models; configuration, empty lists and failures. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeScreenTest {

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
    }

    private static HomeActivity start() {
        return (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
    }

    /** The texts the view and its children show. */
    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void configure(LocalServer server, boolean casino, boolean boosts) {
        JsonObject configuration = server.data.get("configuration/initial").getAsJsonObject();
        configuration.addProperty("enableHomeCasino", casino);
        configuration.addProperty("enableHomePageBraraTro", boosts);
    }

    @Test
    public void homeSectionsFillFromTheServer() {
        LocalServer server = LocalServer.start();
        HomeActivity activity = start();

        assertTrue(server.requests.toString(), server.requests.contains("GET boosts"));
        View casino = activity.findViewById(R.id.constraint_layout_casino);
        assertEquals(View.VISIBLE, casino.getVisibility());
        assertTrue(texts(casino), texts(casino).contains("Book of Gold"));
        assertTrue(texts(casino), texts(casino).contains("Slots"));

        // Bet boosts are the first tab; the single boosts show after their tab is chosen.
        View boosts = activity.findViewById(R.id.constraint_layout_braratro);
        assertEquals(View.VISIBLE, boosts.getVisibility());
        assertTrue(texts(boosts), texts(boosts).contains("Arsenal - Chelsea"));
        assertFalse(texts(boosts), texts(boosts).contains("Real Madrid - Olympiacos"));
        activity.findViewById(R.id.button_single_boots).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(boosts), texts(boosts).contains("Real Madrid - Olympiacos"));

        assertTrue(texts(activity.findViewById(R.id.recycler_view_featured_leagues)),
                texts(activity.findViewById(R.id.recycler_view_featured_leagues)).contains("Premier League"));
    }

    @Test
    public void sectionsTurnedOffByTheConfigurationStayHidden() {
        LocalServer server = LocalServer.start();
        configure(server, false, false);
        HomeActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.constraint_layout_casino).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_layout_braratro).getVisibility());
        assertFalse(server.requests.toString(), server.requests.contains("GET casino/sections/games"));
    }

    @Test
    public void anEmptyBoostListHidesTheBoostSection() {
        LocalServer server = LocalServer.start();
        server.data.put("boosts", new JsonArray());
        HomeActivity activity = start();

        assertTrue(server.requests.toString(), server.requests.contains("GET boosts"));
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_layout_braratro).getVisibility());
    }

    @Test
    public void aFailedRequestLeavesItsSectionUnfilledAndTheOthersFill() {
        LocalServer server = LocalServer.start();
        server.on("GET casino/sections/games", (query, body) -> null);
        HomeActivity activity = start();

        assertTrue(server.requests.toString(), server.requests.contains("GET casino/sections/games"));
        View casino = activity.findViewById(R.id.constraint_layout_casino);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.linear_layout_casino_games)).getChildCount());
        assertTrue(texts(casino), texts(casino).contains("Slots"));
    }

    @Test
    public void runningPromotionsOfTheHomeShowInThePromoPager() {
        LocalServer server = LocalServer.start();
        HomeActivity activity = start();

        assertTrue(server.requests.toString(), server.requests.contains("GET promotions/header"));
        String promos = texts(activity.findViewById(R.id.custom_view_pager_promo));
        assertTrue(promos, promos.contains("Welcome bonus 100%"));
        assertTrue(promos, promos.contains("Champions League odds boost"));
        // An ended promotion and the casino's are not the home's.
        assertFalse(promos, promos.contains("Summer cup ended"));
        assertFalse(promos, promos.contains("Free spins Friday"));
        // Each running promotion is a page of its own.
        ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.custom_view_pager_promo)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
    }
}
