package app.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import accountlimits.LimitsAdapter;

import app.account.Analytics;
import app.jackpot.SocketManager;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI;
import be.evvaria.meridianbet.ui.HomeActivity;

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

/** J12: the my-account dialog from the profile menu's entry: the balances and the account menu, whose rows open their screens. */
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

    /** Taps the profile menu's my-account entry, as the profile dialog hands it to the activity. */
    private MyAccountDialog open() {
        activity.onMenuItemClicked(new MenuEvent.MenuItemClicked(HomeActivity.MENU_MY_ACCOUNT, null));
        shadowOf(Looper.getMainLooper()).idle();
        MyAccountDialog dialog = (MyAccountDialog) activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT");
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

    /** The row view with [title], after the list has laid out its rows. */
    private static View row(MyAccountDialog dialog, String title) {
        RecyclerView list = dialog.binding.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView && title.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(dialog));
    }

    @Test
    public void showsBalanceAndMenuAndOpensTheChosenScreen() {
        StartApp.signIn(activity, "player1", "Secret123");
        MyAccountDialog dialog = open();

        assertEquals("My account", dialog.binding.header.title.getText().toString());
        assertEquals(List.of("Balance: 250.00 EUR", "Personal details", "Bank accounts", "Change password", "Personal limits", "Verify my phone number", "Deactivate account", "Log out"), titles(dialog));
        assertTrue(server.requests.contains("GET account/balance"));

        row(dialog, "Change password").performClick();
        shadowOf(Looper.getMainLooper()).idle();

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

        row(dialog, "Log out").performClick();
        until(() -> Boolean.FALSE.equals(main().getLoggedIn().getValue()));

        assertTrue(server.requests.contains("POST auth/logout"));
        assertTrue(closedWith[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT"));
    }

    @Test
    public void refusedBalanceShowsTheMenuWithoutBalance() {
        StartApp.signIn(activity, "player1", "Secret123");
        // The session runs out on the server: the account and balance reads are refused.
        server.data.get("auth/session").getAsJsonObject().addProperty("expires", 0L);

        MyAccountDialog dialog = open();

        assertEquals(List.of("Personal details", "Bank accounts", "Change password", "Personal limits", "Verify my phone number", "Deactivate account", "Log out"), titles(dialog));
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
        assertEquals(List.of("Balance: 180.25 EUR", "Bonus: 20.00 EUR", "Personal details", "Bank accounts", "Change password", "Personal limits", "Verify my phone number", "Deactivate account", "Log out"), titles(dialog));
    }
}
