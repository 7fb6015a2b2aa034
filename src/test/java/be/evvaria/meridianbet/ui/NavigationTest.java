package be.evvaria.meridianbet.ui;

import android.os.Looper;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02: the bottom bar and the left menu (opened from the header) open their screens through the navigator in the main activity's containers. */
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

    private static boolean slid(DrawerLayout drawer, boolean open) {
        drawer.computeScroll();
        return drawer.isDrawerOpen(GravityCompat.START) == open;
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
    public void headerMenuOpensTheLeftMenuAndAnEntryOpensItsScreen() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        StartApp.tap(activity, R.id.header_menu);
        // Robolectric draws no frames: the drawer's slide is stepped as each frame's draw would.
        StartApp.until(() -> slid(drawer, true));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The menu lists the server's navigation entries; a tap opens the entry and closes the menu.
        ViewGroup rows = activity.findViewById(R.id.left_menu_items);
        StartApp.until(() -> rows.getChildCount() >= 3);
        assertEquals("Live", ((TextView) rows.getChildAt(2)).getText().toString());
        rows.getChildAt(2).performClick();
        StartApp.until(() -> "LIVE_FRAGMENT".equals(mainScreen(activity)));
        assertEquals("LIVE_FRAGMENT", mainScreen(activity));
        StartApp.until(() -> slid(drawer, false));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
