package hilt.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.report.TicketReportFragment;
import co.codemind.meridianbet.jogabets.R;
import luckydraw.LuckySixTest;
import start.SignedIn;
import start.StartApp;

/** J44: virtual sports from the left menu: the next virtual match and its selections; one goes on the bet slip and the ticket is placed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VirtualSportsTest extends SignedIn {

    private JalsaNoFragment open() {
        JalsaNoFragment screen = (JalsaNoFragment) LuckySixTest.openFromMenu(activity, "Virtual sports", "VIRTUAL_GAMES_FRAGMENT");
        StartApp.until(() -> screen.binding.selections.getChildCount() == 3);
        return screen;
    }

    private TicketReportFragment slip() {
        activity.findViewById(R.id.ticket_button).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.right_content) instanceof TicketReportFragment);
        return (TicketReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.right_content);
    }

    @Test
    public void aSelectionOfTheNextMatchIsPlacedFromTheBetSlip() {
        // The stand-in starts a match every two minutes: the pick is made with a minute left, so its match is still offered when placed.
        while (120_000L - System.currentTimeMillis() % 120_000L < 60_000L) {
            StartApp.until(() -> 120_000L - System.currentTimeMillis() % 120_000L >= 60_000L);
        }
        JalsaNoFragment screen = open();
        assertTrue(screen.binding.event.getText().toString().contains(" - "));
        assertTrue(((TextView) screen.binding.selections.getChildAt(0)).getText().toString().startsWith("1 "));
        screen.binding.selections.getChildAt(2).performClick();
        StartApp.until(() -> server.data.toString().contains(screen.binding.event.getText().toString().split("  ")[0]));

        // The slip loads again when its drawer has opened (onDrawerOpened), as here.
        slip().getTicketViewModel().loadBetSlip();
        ViewGroup rows = activity.findViewById(R.id.bet_slip_items);
        StartApp.until(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getChildCount());
        TextView message = activity.findViewById(R.id.bet_slip_message);
        ((EditText) activity.findViewById(R.id.bet_slip_stake)).setText("5");
        activity.findViewById(R.id.bet_slip_place).performClick();
        StartApp.until(() -> message.getText().length() > 0);
        assertEquals("Your ticket is placed", message.getText().toString());
        JsonArray tickets = server.data.get("tickets/by-user").getAsJsonObject().getAsJsonArray("player1");
        assertTrue(tickets.get(tickets.size() - 1).toString().contains(screen.binding.event.getText().toString().split("  ")[0]));
    }

    @Test
    public void aMatchThatHasStartedIsNoLongerOffered() {
        open();
        TicketReportFragment slip = slip();
        // The match of the round now playing started when the round began.
        long started = 5_000_000_000L + System.currentTimeMillis() / (2 * 60_000L);
        slip.getTicketViewModel().addSelection(String.valueOf(started * 10 + 1), null);
        StartApp.until(() -> server.requests.contains("POST betslip/selections"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildCount());
    }
}
