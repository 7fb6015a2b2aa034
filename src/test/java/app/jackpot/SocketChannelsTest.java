package app.jackpot;

import accountlimits.LimitsAdapter;

import app.ui.MyAccountDialog;

import be.evvaria.meridianbet.core.modelui.MyAccountRowUI;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.SocketFeed;

import start.SignedIn;
import start.StartApp;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.until;

/** J48/J50 (the socket): the sign-in's start-up reload (StartupCoroutine 2) opens the server's socket with the player's channels; a balance change on the server reaches the my-account dialog over it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocketChannelsTest extends SignedIn {

    private static List<String> titles(MyAccountDialog dialog) {
        List<String> titles = new ArrayList<>();
        for (MyAccountRowUI row : ((LimitsAdapter) dialog.binding.list.getAdapter()).getCurrentList()) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    private static boolean subscribed(String channel) {
        return SocketFeed.current().connections.stream().anyMatch(c -> c.channels.contains(channel));
    }

    @Test
    public void aBalanceChangeOnTheServerReachesTheAccountOverTheSocket() {
        // The first class's socket may wait out a reconnection back-off (the previous server's port was still closing).
        for (int i = 0; i < 3 && !subscribed("PLAYER_MISSION_RANK_UPDATE"); i++) {
            until(() -> subscribed("ACCOUNT_BALANCE_UPDATE") && subscribed("ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE") && subscribed("PLAYER_MISSION_RANK_UPDATE"));
        }
        assertTrue(subscribed("ACCOUNT_BALANCE_UPDATE"));
        assertTrue(subscribed("ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE"));
        assertTrue(subscribed("PLAYER_MISSION_RANK_UPDATE"));
        MyAccountDialog dialog = StartApp.openMyAccount(activity);
        until(() -> titles(dialog).contains("Balance: 250.00 EUR"));

        // A deposit made elsewhere (e.g. at a shop) changes the balance the server keeps.
        JsonObject balance = server.data.get("auth/accounts").getAsJsonObject()
                .getAsJsonObject("player1").getAsJsonObject("balance");
        balance.addProperty("amount", 310.5);
        balance.addProperty("bonus", 15);

        until(() -> titles(dialog).containsAll(List.of("Balance: 310.50 EUR", "Bonus: 15.00 EUR")));
        assertTrue(titles(dialog).toString(), titles(dialog).containsAll(List.of("Balance: 310.50 EUR", "Bonus: 15.00 EUR")));
    }

    @Test
    public void aPromotionsProgressFromTheSocketIsStoredForTheCasino() {
        until(() -> subscribed("ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE"));
        JsonObject progress = server.data.get("casino/promotions/progress/by-user").getAsJsonObject()
                .getAsJsonArray("player1").get(0).getAsJsonObject();

        progress.addProperty("progress", 65.5);

        String stored = "SELECT progress FROM casino_promotion_progress WHERE promotionId = ?";
        until(() -> "65.5".equals(StartApp.stored(stored, "spring-spins")));
        assertEquals("65.5", StartApp.stored(stored, "spring-spins"));
    }

    @Test
    public void theSocketReconnectsWithThePlayersChannelsAfterADrop() {
        until(() -> subscribed("ACCOUNT_BALANCE_UPDATE"));
        List<SocketFeed.Connection> dropped = new ArrayList<>(SocketFeed.current().connections);
        dropped.forEach(SocketFeed.Connection::close);

        until(() -> SocketFeed.current().connections.stream()
                .anyMatch(c -> !dropped.contains(c) && c.channels.contains("ACCOUNT_BALANCE_UPDATE")));
        assertTrue(SocketFeed.current().connections.stream()
                .anyMatch(c -> !dropped.contains(c) && c.channels.contains("ACCOUNT_BALANCE_UPDATE")));
    }
}
