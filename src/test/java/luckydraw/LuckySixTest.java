package luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.HashSet;
import java.util.List;

import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

/** J42: Lucky Six from the left menu: the last draws' results, numbers picked (by hand, at random, by colour), the draws chosen, the picks on the ticket. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckySixTest extends SignedIn {

    /** Opens the left menu's entry [name] as a player does; gives the screen it shows under [tag]. */
    public static Object openFromMenu(be.evvaria.meridianbet.ui.HomeActivity activity, String name, String tag) {
        StartApp.tap(activity, R.id.header_menu);
        ViewGroup rows = activity.findViewById(R.id.left_menu_items);
        View[] row = new View[1];
        until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (name.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private JsonArray ticket() {
        JsonObject byUser = (JsonObject) server.data.get("betslip/virtual/by-user");
        return byUser == null || !byUser.has("player1") ? new JsonArray() : byUser.getAsJsonArray("player1");
    }

    private static void tapNumber(ConfigManager screen, int number) {
        screen.binding.numbers.getChildAt(number - 1).performClick();
    }

    @Test
    public void picksSixNumbersForThreeDrawsOntoTheTicket() {
        ConfigManager screen = (ConfigManager) openFromMenu(activity, "Lucky Six", "LUCKY_SIX_FRAGMENT");
        until(() -> screen.binding.results.getAdapter().getItemCount() == 10);
        assertEquals(10, screen.binding.results.getAdapter().getItemCount());

        for (int number : new int[]{1, 8, 15, 22, 29, 36}) {
            tapNumber(screen, number);
        }
        assertEquals("1 8 15 22 29 36", screen.binding.picked.getText().toString());
        screen.binding.draws.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStore sheet = (SettingsStore) activity.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_DRAWS_NUMBERS");
        assertEquals(10, ((ViewGroup) sheet.getView()).getChildCount());
        ((ViewGroup) sheet.getView()).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Draws: 3", screen.binding.draws.getText().toString());

        screen.binding.ticket.performClick();
        until(() -> ticket().size() == 1);
        JsonObject entry = ticket().get(0).getAsJsonObject();
        assertEquals("LUCKY6", entry.get("gameType").getAsString());
        assertEquals("[1,8,15,22,29,36]", entry.get("selections").toString());
        assertEquals(3, entry.get("drawsCount").getAsInt());
        // The bet slip shows them.
        StartApp.tap(activity, R.id.ticket_button);
        // Robolectric draws no frames: the drawer's slide is stepped as each frame's draw would; opened, it loads the slip.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        until(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.END); });
        until(() -> ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildCount() == 1);
        long first = entry.get("firstDraw").getAsLong();
        assertEquals("Lucky Six, draws " + first + "-" + (first + 2) + ": 1 8 15 22 29 36 @ 7.56",
                ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void randomColourAndClearPicksAndTheTenNumberLimit() {
        ConfigManager screen = (ConfigManager) openFromMenu(activity, "Lucky Six", "LUCKY_SIX_FRAGMENT");
        screen.binding.random.performClick();
        List<Integer> random = screen.numberSelection.getNumbers();
        assertEquals(6, new HashSet<>(random).size());
        for (int number : random) {
            assertTrue(number >= 1 && number <= 48);
        }
        // The third colour: 3 and every eighth number after it.
        screen.binding.colours.getChildAt(2).performClick();
        assertEquals(new HashSet<>(List.of(3, 11, 19, 27, 35, 43)), new HashSet<>(screen.numberSelection.getNumbers()));
        screen.binding.clear.performClick();
        assertEquals("Pick 6 numbers", screen.binding.picked.getText().toString());
        // An eleventh number drops the first one picked.
        for (int number = 1; number <= 11; number++) {
            tapNumber(screen, number);
        }
        assertEquals("2 3 4 5 6 7 8 9 10 11", screen.binding.picked.getText().toString());
        // Tapping a picked number takes it off again.
        tapNumber(screen, 5);
        assertEquals("2 3 4 6 7 8 9 10 11", screen.binding.picked.getText().toString());
    }

    @Test
    public void aColourGroupPicksEachOfItsNumbersOnce() {
        ConfigManager screen = (ConfigManager) openFromMenu(activity, "Lucky Six", "LUCKY_SIX_FRAGMENT");
        screen.binding.colours.getChildAt(5).performClick();
        assertEquals("6 14 22 30 38 46", screen.binding.picked.getText().toString());
    }

    @Test
    public void fewerThanSixNumbersStayOffTheTicket() {
        ConfigManager screen = (ConfigManager) openFromMenu(activity, "Lucky Six", "LUCKY_SIX_FRAGMENT");
        for (int number = 1; number <= 5; number++) {
            tapNumber(screen, number);
        }
        screen.binding.ticket.performClick();
        until(() -> server.requests.contains("POST betslip/virtual-game"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(0, ticket().size());
        // With a sixth number they go on.
        tapNumber(screen, 6);
        screen.binding.ticket.performClick();
        until(() -> ticket().size() == 1);
        assertNotNull(ticket().get(0));
    }
}
