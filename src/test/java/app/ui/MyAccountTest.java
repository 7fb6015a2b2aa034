package app.ui;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import account.ProfileDialog;
import accountlimits.LimitsAdapter;

import app.account.Analytics;
import app.jackpot.SocketManager;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.core.modelui.MyAccountRowUI;
import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import profitstate.ValueHolder;

import server.LocalServer;

import socket.FlagHolder;
import start.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J12: the my-account dialog from the header's profile button and the profile menu's entry: the balances and the account menu, whose rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyAccountTest {

    private HomeActivity activity;
    private LocalServer server;

    @Before
    public void start() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private MainViewModel main() {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    /** Opens the my-account dialog from the header's profile button and waits for its menu. */
    private MyAccountDialog open() {
        MyAccountDialog dialog = StartApp.openMyAccount(activity);
        assertNotNull(dialog);
        until(() -> !titles(dialog).isEmpty());
        return dialog;
    }

    /** The row titles the dialog's list shows. */
    private static List<String> titles(MyAccountDialog dialog) {
        List<String> titles = new ArrayList<>();
        LimitsAdapter adapter = (LimitsAdapter) dialog.binding.list.getAdapter();
        for (MyAccountRowUI row : adapter.getCurrentList()) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    @Test
    public void showsBalanceAndMenuAndOpensTheChosenScreen() {
        StartApp.signIn(activity, "player1", "Secret123");
        MyAccountDialog dialog = open();

        assertEquals("My account", dialog.binding.header.title.getText().toString());
        assertEquals(List.of("Balance: 250.00 EUR", "Personal details", "Bank accounts", "Withdraw", "Donate", "Ticket history", "Transaction history", "Casino transactions", "Change password", "Personal limits", "Verify my phone number", "Deactivate account", "Log out"), titles(dialog));
        assertTrue(server.requests.contains("GET account/balance"));

        StartApp.tapRow(dialog, "Change password");

        // The activity opened the screen; the dialog stays under it.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CHANGE_PASSWORD_FRAGMENT") instanceof ActivityOwner);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void logOutSignsOutAndClosesTheDialog() {
        StartApp.signIn(activity, "player1", "Secret123");
        MyAccountDialog dialog = open();
        boolean[] closedWith = {false};
        dialog.dismissCallback = () -> {
            closedWith[0] = true;
            return kotlin.Unit.INSTANCE;
        };

        StartApp.tapRow(dialog, "Log out");
        until(() -> Boolean.FALSE.equals(main().getLoggedIn().getValue()));

        assertTrue(server.requests.contains("POST auth/logout"));
        assertTrue(closedWith[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT"));
        // The signed-out app keeps no account.
        assertNull(main().getAccount().getValue());
    }

    @Test
    public void aSignedOutPlayerGetsNoAccountMenu() {
        StartApp.signIn(activity, "player1", "Secret123");
        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.accountIdText.getText().length() > 0);
        // The session runs out on the server while the profile shows: the my-account reads are refused.
        server.data.get("auth/session").getAsJsonObject().addProperty("expires", 0L);

        profile.binding.container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyAccountDialog dialog = (MyAccountDialog) activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT");
        until(() -> main().getItemsState().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), titles(dialog));
        assertFalse(Boolean.TRUE.equals(main().getLoggedIn().getValue()));
    }

    @Test
    public void closeButtonClosesTheDialog() {
        StartApp.signIn(activity, "player1", "Secret123");
        MyAccountDialog dialog = open();

        dialog.binding.header.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT"));
    }

    @Test
    public void balanceUpdateFromTheSocketShowsInTheDialog() throws Exception {
        StartApp.signIn(activity, "player1", "Secret123");
        MyAccountDialog dialog = open();
        assertEquals("Balance: 250.00 EUR", titles(dialog).get(0));

        // The socket manager as the app builds it (its use case over the stored account), and the
        // message of its balance channel as the Socket.IO client hands it to the channel's listener.
        SocketManager sockets = new SocketManager(activity.getApplication(),
                new Analytics(main().getAccountSyncManager(), null, null, 23), new FlagHolder(new ValueHolder(true)));
        JSONObject payload = new JSONObject()
                .put("standard", 180.25)
                .put("bonus", 20)
                .put("casinoPromo", 0)
                .put("reservation", 5)
                .put("currency", "{\"numericCode\":978,\"alphabeticCode\":\"EUR\"}");
        sockets.listenerFor("account-balance-update").call(payload);

        until(() -> titles(dialog).contains("Balance: 180.25 EUR"));
        assertEquals(List.of("Balance: 180.25 EUR", "Bonus: 20.00 EUR", "Personal details", "Bank accounts", "Withdraw", "Donate", "Ticket history", "Transaction history", "Casino transactions", "Change password", "Personal limits", "Verify my phone number", "Deactivate account", "Log out"), titles(dialog));
    }
}
