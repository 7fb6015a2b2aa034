package app.donations;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ConfirmDialog;

import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J25: donating from the my-account menu's "Donate": the causes, then a donation taken from the balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DonationsTest extends SignedIn {


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lists the causes, taps the first and waits for the donation dialog to know the balance. */
    private DonationDialog donateToTheFirstCause() {
        StartApp.accountMenu(activity, "Donate");
        DonationsDialogFragment causes = (DonationsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DONATIONS_FRAGMENT");
        RecyclerView list = (RecyclerView) causes.binding.recyclerView;
        until(() -> list.getAdapter().getItemCount() == 2);
        StartApp.row(list, 0).performClick();
        idle();
        DonationDialog dialog = (DonationDialog) activity.getSupportFragmentManager().findFragmentByTag("MAKE_DONATIONS");
        until(() -> dialog.binding.balanceContainer.getVisibility() == View.VISIBLE && dialog.binding.presetSecond.getVisibility() == View.VISIBLE);
        assertEquals("250.00", dialog.binding.balanceText.getText().toString());
        return dialog;
    }

    /** Clicks the positive button of the dialog fragment shown under the tag the donation dialogs use. */
    private void confirm() {
        DialogFragment question = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ARE_YOU_SURE_DIALOG");
        ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private double balance() {
        return ((JsonObject) server.data.get("auth/accounts")).getAsJsonObject("player1").getAsJsonObject("balance").get("amount").getAsDouble();
    }

    /** A preset of 10 to the children's hospital, confirmed: the server takes it from the balance and thanks. */
    @Test
    public void donationIsTakenFromTheBalance() {
        DonationDialog dialog = donateToTheFirstCause();
        dialog.binding.presetSecond.performClick();
        assertEquals("10.00", dialog.binding.amountInput.getValue());
        dialog.binding.donateButton.findViewById(R.id.view_clickable).performClick();
        idle();
        confirm();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("ARE_YOU_SURE_DIALOG") instanceof ConfirmDialog);
        ConfirmDialog thanks = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("ARE_YOU_SURE_DIALOG");
        assertEquals("Thank you for your donation to Children's hospital of 10.00 \u20ac", thanks.getMessageText());
        assertEquals(240.0, balance(), 0.001);
        // The transaction history lists the donation.
        StartApp.accountMenu(activity, "Transaction history");
        RecyclerView transactions = ((app.ui.ReportSearchDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TRANSACTION_HISTORY_FRAGMENT")).binding.recyclerView;
        until(() -> transactions.getAdapter().getItemCount() == 3);
        assertTrue(((android.widget.TextView) StartApp.row(transactions, 0)).getText().toString().contains("DONATION"));
    }

    /** More than the balance marks the amount invalid and sends nothing. */
    @Test
    public void amountOverTheBalanceIsMarkedInvalid() {
        DonationDialog dialog = donateToTheFirstCause();
        dialog.binding.amountInput.setValue("300");
        dialog.binding.donateButton.findViewById(R.id.view_clickable).performClick();
        idle();
        assertTrue(dialog.binding.amountInput.isInvalid());
        assertFalse(server.requests.contains("POST donations"));
    }
}
