package app.report;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.approve.ApproveBottomSheet;
import app.obrevo.dialog.DefaultPayinDialog;
import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J31: selections fill the bet slip the ticket button opens; placing the ticket takes its stake off the balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BetSlipTest extends SignedIn {

    /** Opens the bet slip through the ticket button and puts the selections on it through the ticket code's entry point. */
    private TicketReportFragment slip(String... selections) {
        activity.findViewById(R.id.ticket_button).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.right_content) instanceof TicketReportFragment);
        TicketReportFragment slip = (TicketReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.right_content);
        for (String id : selections) {
            slip.getTicketViewModel().addSelection(id, null);
        }
        ViewGroup rows = activity.findViewById(R.id.bet_slip_items);
        StartApp.until(() -> rows.getChildCount() == selections.length);
        assertEquals(selections.length, rows.getChildCount());
        return slip;
    }

    private String place(String stake) {
        TextView message = activity.findViewById(R.id.bet_slip_message);
        message.setText("");
        ((EditText) activity.findViewById(R.id.bet_slip_stake)).setText(stake);
        activity.findViewById(R.id.bet_slip_place).performClick();
        StartApp.until(() -> message.getText().length() > 0);
        return message.getText().toString();
    }

    private double balance() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").getAsJsonObject("balance").get("amount").getAsDouble();
    }

    @Test
    public void aCombinationIsPlacedAndItsStakeLeavesTheBalance() {
        slip();
        // The default stake the player sets is the stake of a new slip.
        activity.findViewById(R.id.bet_slip_default_stake).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("DEFAULT_PAYIN_DIALOG") != null);
        DefaultPayinDialog stake = (DefaultPayinDialog) activity.getSupportFragmentManager().findFragmentByTag("DEFAULT_PAYIN_DIALOG");
        StartApp.until(() -> stake.getView() != null);
        // The account's stored default stake shows (none stored yet).
        StartApp.until(() -> stake.getBinding().contentView.input.getText().toString().equals("0.0"));
        assertEquals("0.0", stake.getBinding().contentView.input.getText().toString());
        stake.getBinding().contentView.input.setText("4");
        stake.getBinding().confirmButton.performClick();
        StartApp.until(() -> !stake.isAdded());
        assertEquals("Your default stake is changed", StartApp.toast(activity));
        slip("9001", "9011");
        assertEquals("4.00", ((EditText) activity.findViewById(R.id.bet_slip_stake)).getText().toString());
        assertEquals("Odds 3.78 · Possible win 15.12", ((TextView) activity.findViewById(R.id.bet_slip_totals)).getText().toString());

        assertEquals("Your ticket is placed", place("10"));
        assertEquals(240.0, balance(), 0.001);
        TextView shown = activity.findViewById(R.id.bet_slip_balance);
        StartApp.until(() -> shown.getText().toString().equals("Balance 240.00"));
        assertEquals("Balance 240.00", shown.getText().toString());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildCount());
        // The emptied slip has no odds and no possible win.
        assertEquals("Odds 0.0 · Possible win 0.00", ((TextView) activity.findViewById(R.id.bet_slip_totals)).getText().toString());
        JsonObject ticket = server.data.get("tickets/by-user").getAsJsonObject().getAsJsonArray("player1").get(3).getAsJsonObject();
        assertEquals(37.8, ticket.get("possibleWin").getAsDouble(), 0.001);
    }

    @Test
    public void theStakeIsCheckedAndAChangedOddIsAskedAgain() {
        slip("9002");
        assertEquals("The least stake is 1.00", place("0.5"));
        assertEquals("The stake is over your balance", place("1000"));
        assertEquals(250.0, balance(), 0.001);

        // The odd moved since it was picked: the approve sheet offers the new one, accepting places the ticket.
        server.data.get("betting/selections").getAsJsonObject().getAsJsonObject("9002").addProperty("odds", 3.6);
        ((EditText) activity.findViewById(R.id.bet_slip_stake)).setText("5");
        activity.findViewById(R.id.bet_slip_place).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_APPROVE") != null);
        ApproveBottomSheet sheet = (ApproveBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_APPROVE");
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.approve_confirm).performClick();
        StartApp.until(() -> balance() < 250.0);
        assertEquals(245.0, balance(), 0.001);
        assertTrue(server.data.get("tickets/by-user").toString().contains("\"possibleWin\":18.0"));
    }
}
