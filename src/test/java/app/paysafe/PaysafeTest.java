package app.paysafe;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.ProfileDialog;
import app.deposit.DepositFragment;
import app.payments.PaymentFragment;

import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J23: a Paysafecard deposit from the profile menu's deposit row: the method's card form, its checks and the charge on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaysafeTest extends SignedIn {


    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Deposit -> Paysafecard -> 25 EUR -> pay: the Paysafe card form opens with its rows and countries. */
    private PaysafeFragment openCardForm() {
        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) fragment("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.container.getChildCount() > 1);
        profile.binding.container.getChildAt(1).performClick();
        idle();
        DepositFragment deposit = (DepositFragment) fragment("DEPOSIT_FRAGMENT");
        until(() -> deposit.binding.methodsList.getAdapter().getItemCount() == 2);
        StartApp.row(deposit.binding.methodsList, 1).performClick();
        idle();
        PaymentFragment form = (PaymentFragment) fragment("DEPOSIT_DETAILS_FRAGMENT");
        until(() -> form.binding.amountSection.limitsText.length() > 0);
        form.binding.amountSection.presetSecond.performClick();
        form.binding.submitButton.performClick();
        until(() -> fragment("PAYSAFE_FRAGMENT") != null);
        PaysafeFragment paysafe = (PaysafeFragment) fragment("PAYSAFE_FRAGMENT");
        until(() -> paysafe.fields.size() == 8 && count(paysafe.binding.countriesList) > 0);
        assertEquals("25 EUR - Meridian", paysafe.binding.amountText.getText().toString());
        return paysafe;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Fills the card form with [cardNumber] and [month], Serbia as the country. */
    private void fill(PaysafeFragment paysafe, String cardNumber, String month) {
        paysafe.fields.get("cardHolder").setText("Ana Silva");
        paysafe.fields.get("cardNumber").setText(cardNumber);
        paysafe.fields.get("month").setText(month);
        paysafe.fields.get("year").setText("2030");
        paysafe.fields.get("cvv").setText("123");
        paysafe.fields.get("city").setText("Belgrade");
        paysafe.fields.get("zip").setText("11000");
        paysafe.fields.get("country").performClick();
        RecyclerView countries = paysafe.binding.countriesList;
        for (int i = 0; ; i++) {
            android.view.View row = StartApp.row(countries, i);
            if ("Serbia".contentEquals(((android.widget.TextView) row).getText())) {
                row.performClick();
                break;
            }
        }
        assertEquals("Serbia", paysafe.fields.get("country").getText().toString());
    }

    @Test
    public void aPaysafeCardPaysTheDeposit() {
        PaysafeFragment paysafe = openCardForm();
        fill(paysafe, "1234567812345678", "12");
        paysafe.binding.payButton.performClick();
        until(() -> fragment("PAYSAFE_FRAGMENT") == null);
        assertEquals("Transaction 1001 in the amount of 25.00 EUR is completed", StartApp.toast(activity));
        // The deposit screen under the form shows the new balance, as after a card payment.
        DepositFragment deposit = (DepositFragment) fragment("DEPOSIT_FRAGMENT");
        until(() -> "Balance: 275.00 EUR".contentEquals(deposit.binding.balanceText.getText()));
        assertEquals("Balance: 275.00 EUR", deposit.binding.balanceText.getText().toString());
        assertEquals(275.0, server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1")
                .getAsJsonObject("balance").get("amount").getAsDouble(), 0.0);
    }

    @Test
    public void aWrongMonthIsNotCharged() {
        PaysafeFragment paysafe = openCardForm();
        fill(paysafe, "1234567812345678", "13");
        paysafe.binding.payButton.performClick();
        EditText month = paysafe.fields.get("month");
        until(() -> month.getError() != null);
        assertEquals("Enter a month from 1 to 12", month.getError().toString());
        assertFalse(server.requests.contains("POST payments/charge"));
    }

    @Test
    public void aDeclinedCardShowsWhy() {
        PaysafeFragment paysafe = openCardForm();
        fill(paysafe, "4000000000000002", "12");
        paysafe.binding.payButton.performClick();
        until(() -> paysafe.binding.errorText.length() > 0);
        assertEquals("The card was declined", paysafe.binding.errorText.getText().toString());
        assertEquals(250.0, server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1")
                .getAsJsonObject("balance").get("amount").getAsDouble(), 0.0);
    }
}
