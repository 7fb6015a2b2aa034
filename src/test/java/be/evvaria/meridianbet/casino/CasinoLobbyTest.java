package be.evvaria.meridianbet.casino;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.casino.callbacks.CasinoGameActivityCallback;
import co.codemind.meridianbet.jogabets.R;
import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J45, J47: the casino lobby from the home screen, a game's sheet and its launch in the game activity. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoLobbyTest extends SignedIn {

    /** Taps the home screen's casino category [name] and starts the casino activity it asks for. */
    static CasinoActivity openCasino(Activity home, String name) {
        return startCasino(home, name).get();
    }

    /** As {@link #openCasino}, with the controller that can close the activity again. */
    static ActivityController<CasinoActivity> startCasino(Activity home, String name) {
        ViewGroup rows = home.findViewById(R.id.recycler_view_casino_categories);
        StartApp.until(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof TextView && ((TextView) row).getText().toString().contains(name)) {
                row.performClick();
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the category opened no activity", intent);
        return Robolectric.buildActivity(CasinoActivity.class, intent).setup();
    }

    @Test
    public void theLobbyShowsThePageSections() {
        CasinoActivity casino = openCasino(activity, "Slots");
        StartApp.until(() -> Lobby.texts(casino).contains("TOP SLOTS") && Lobby.texts(casino).contains("POPULAR"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).contains("TOP SLOTS"));
        assertTrue(Lobby.texts(casino).contains("POPULAR"));
        // The live casino's tables are on another page.
        assertTrue(!Lobby.texts(casino).contains("LIVE TABLES"));
        // Each section lists its games; the header shows the signed-in player's balance.
        // Each section loads its games by itself: wait for both.
        java.util.List<String> shown = java.util.List.of("Mega Slots", "Fruit Party", "Book of Gold", "Lucky Wheel", "250.0 EUR");
        StartApp.until(() -> Lobby.texts(casino).containsAll(shown));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).containsAll(shown));
        assertTrue(!Lobby.texts(casino).contains("Golden Roulette"));
        // The casino's own left menu.
        Lobby.tap(casino, "MENU");
        StartApp.until(() -> casino.getSupportFragmentManager().findFragmentByTag("LEFT_MENU_FRAGMENT") != null);
        assertNotNull(casino.getSupportFragmentManager().findFragmentByTag("LEFT_MENU_FRAGMENT"));
    }
}
