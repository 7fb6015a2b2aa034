package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.events.ui.MatchDetailsSelectionAdapter;
import luckydraw.LuckySixTest;
import start.SignedIn;

/** J43: Keno from the left menu: the numbers and draws chosen, balls picked into the queue (the oldest dropped past the limit), the queue on the ticket; the other games open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KenoTest extends SignedIn {

    private JsonArray ticket() {
        JsonObject byUser = (JsonObject) server.data.get("betslip/virtual/by-user");
        return byUser == null || !byUser.has("player1") ? new JsonArray() : byUser.getAsJsonArray("player1");
    }

    private static List<Integer> picked(FragmentComponent balls) {
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < balls.binding.balls.getChildCount(); i++) {
            if (balls.binding.balls.getChildAt(i).isSelected()) {
                picked.add(i + 1);
            }
        }
        return picked;
    }

    private FragmentComponent openBalls(int numbers, int draws) {
        return play((ConfigManager) LuckySixTest.openFromMenu(activity, "Keno", "KENO_FRAGMENT"), numbers, draws);
    }

    /** Chooses the numbers and draws on the Keno screen and plays: the balls screen. */
    private FragmentComponent play(ConfigManager keno, int numbers, int draws) {
        keno.binding.numberRow.root.getChildAt(numbers - 1).performClick();
        keno.binding.gameRow.root.getChildAt(draws - 1).performClick();
        assertEquals(numbers, keno.gameId);
        assertEquals(draws, keno.drawId);
        keno.binding.play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentComponent balls = (FragmentComponent) activity.getSupportFragmentManager().findFragmentByTag("KENO_BALLS_FRAGMENT");
        until(() -> balls.binding.balls.getChildCount() == 80);
        return balls;
    }

    private static void tap(FragmentComponent balls, int number, List<Integer> expected) {
        balls.binding.balls.getChildAt(number - 1).performClick();
        until(() -> picked(balls).equals(expected));
        assertEquals(expected, picked(balls));
    }

    @Test
    public void picksBallsIntoTheQueueAndPutsThemOnTheTicket() {
        FragmentComponent balls = openBalls(3, 2);
        tap(balls, 5, List.of(5));
        tap(balls, 17, List.of(5, 17));
        tap(balls, 42, List.of(5, 17, 42));
        // A fourth ball drops the first one picked.
        tap(balls, 80, List.of(17, 42, 80));
        // A picked ball tapped again leaves the queue.
        tap(balls, 42, List.of(17, 80));

        balls.binding.addToTicket.performClick();
        until(() -> ticket().size() == 1);
        JsonObject entry = ticket().get(0).getAsJsonObject();
        assertEquals("KENO", entry.get("gameType").getAsString());
        assertEquals("[17,80]", entry.get("selections").toString());
        assertEquals(2, entry.get("drawsCount").getAsInt());

        // Back on the Keno screen, a new game starts with none of the last game's picks.
        balls.binding.back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentComponent next = play((ConfigManager) activity.getSupportFragmentManager().findFragmentByTag("KENO_FRAGMENT"), 2, 1);
        assertEquals(List.of(), picked(next));
        tap(next, 3, List.of(3));
    }

    @Test
    public void anEmptyQueueSendsNothing() {
        FragmentComponent balls = openBalls(5, 1);
        balls.binding.addToTicket.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(0, ticket().size());
    }

    @Test
    public void theOtherGamesScreenOpens() {
        ConfigManager keno = (ConfigManager) LuckySixTest.openFromMenu(activity, "Keno", "KENO_FRAGMENT");
        keno.binding.otherGames.performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("KENO_OTHER_FRAGMENT") != null);
        KenoOtherFragment other = (KenoOtherFragment) activity.getSupportFragmentManager().findFragmentByTag("KENO_OTHER_FRAGMENT");
        MatchDetailsSelectionAdapter games = (MatchDetailsSelectionAdapter) other.binding.recyclerView.getAdapter();
        // The next draw's other games: each game's header, then its selections.
        until(() -> games.getItemCount() == 8);
        assertEquals("Sum of the balls", games.getCurrentList().get(0).getName());
        assertEquals("Under 810.5 1.90   Over 810.5 1.90", games.getCurrentList().get(1).getName());
        assertEquals("More odd or even balls", games.getCurrentList().get(6).getName());
        // Of a draw (Keno event 6000000000 + n, starting at n x 4 minutes) that has not started.
        long draw = games.getCurrentList().get(0).getGId() / 10 - 6_000_000_000L;
        assertTrue(draw * 240_000L > System.currentTimeMillis());
    }
}
