package be.evvaria.meridianbet.ui;

import android.os.Looper;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;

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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J02: the bottom bar and the left menu open their screens through the navigator in the main activity's containers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static String mainScreen(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return shown == null ? null : shown.getTag();
    }

    @Test
    public void bottomBarEntriesOpenTheirScreens() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        activity.findViewById(R.id.bottom_item_sport).performClick();
        assertEquals("SPORT_FRAGMENT", mainScreen(activity));
        activity.findViewById(R.id.bottom_item_live).performClick();
        assertEquals("LIVE_FRAGMENT", mainScreen(activity));
        activity.findViewById(R.id.bottom_item_home).performClick();
        assertEquals("HOME_FRAGMENT", mainScreen(activity));
    }

    @Test
    public void leftMenuEntriesOpenTheirScreens() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.left_content);
        assertNotNull(menu);
        assertEquals("LEFT_MENU_FRAGMENT", menu.getTag());

        // A menu entry's click reaches the activity as a MenuEvent; the profile dialog is closed first.
        boolean[] dismissed = {false};
        activity.onMenuItemClicked(new MenuEvent.MenuItemClicked(HomeActivity.MENU_LIVE, () -> {
            dismissed[0] = true;
            return kotlin.Unit.INSTANCE;
        }));
        assertTrue(dismissed[0]);
        assertEquals("LIVE_FRAGMENT", mainScreen(activity));

        // A casino game entry opens the casino activity on that casino.
        activity.onMenuItemClicked(new MenuEvent.MenuItemCasinoGameClick(7, 70, null));
        Intent casino = shadowOf(activity).getNextStartedActivity();
        assertEquals("be.evvaria.meridianbet.casino.CasinoActivity", casino.getComponent().getClassName());
        assertEquals(7, casino.getIntExtra("CASINO_ID", -1));
    }
}
