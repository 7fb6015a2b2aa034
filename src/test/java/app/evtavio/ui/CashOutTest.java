package app.evtavio.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;

/** J35: an active ticket's cash-out shows its value, sets an auto cash-out and cashes it out in full. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CashOutTest extends SignedIn {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private double balance() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").getAsJsonObject("balance").get("amount").getAsDouble();
    }

    @Test
    public void anActiveTicketIsCashedOut() {
        TicketDetailsFragment details = MyBetsTest.details(activity, "903");
        details.requireView().findViewById(R.id.ticket_cash_out).performClick();
        StartApp.until(() -> details.getChildFragmentManager().findFragmentByTag("CashOutDialog") != null
                || details.getParentFragmentManager().findFragmentByTag("CashOutDialog") != null);
        CashOutDialog dialog = (CashOutDialog) details.getParentFragmentManager().findFragmentByTag("CashOutDialog");
        StartApp.until(() -> dialog.getView() != null && text(dialog.requireView(), R.id.cash_out_button).equals("Cash out 9.50"));
        View root = dialog.requireView();
        assertEquals("Cash out 9.50", text(root, R.id.cash_out_button));

        ((EditText) root.findViewById(R.id.cash_out_auto_amount)).setText("15");
        root.findViewById(R.id.cash_out_auto_button).performClick();
        StartApp.until(() -> text(root, R.id.cash_out_message).length() > 0);
        assertEquals("Auto cash-out is set at 15", text(root, R.id.cash_out_message));

        // The odds moved meanwhile: the new value is offered, and taken on the next tap.
        server.data.get("betting/selections").getAsJsonObject().getAsJsonObject("9001").addProperty("odds", 2.0);
        root.findViewById(R.id.cash_out_button).performClick();
        StartApp.until(() -> text(root, R.id.cash_out_button).equals("Cash out 9.98"));
        assertEquals("The cash-out amount has changed", text(root, R.id.cash_out_message));
        root.findViewById(R.id.cash_out_button).performClick();
        StartApp.until(() -> text(root, R.id.cash_out_message).startsWith("The ticket is cashed out"));
        assertEquals(259.98, balance(), 0.001);
    }

    @Test
    public void aLostTicketCantBeCashedOut() {
        CashOutDialog dialog = new CashOutDialog();
        dialog.ticket = new TicketUI("901", null, false, "LOST", 5.0);
        dialog.show(activity.getSupportFragmentManager(), "CashOutDialog");
        StartApp.until(() -> dialog.getView() != null && text(dialog.requireView(), R.id.cash_out_message).length() > 0);
        assertEquals("This ticket can't be cashed out", text(dialog.requireView(), R.id.cash_out_message));
        assertEquals(false, ((Button) dialog.requireView().findViewById(R.id.cash_out_button)).isEnabled());
    }
}
