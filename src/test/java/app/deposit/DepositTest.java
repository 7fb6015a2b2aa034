package app.deposit;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.ProfileDialog;
import app.databinding.ItemPaymentMethodBinding;
import app.hilt.HtmlUrlDialog;
import app.payments.PaymentFragment;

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

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J21: a signed-in player's deposit from the profile menu's deposit row, paid on the card method's page, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DepositTest extends SignedIn {


    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The header's profile button, then the profile menu's deposit row; the deposit lists the stand-in's two methods. */
    private DepositFragment openDeposit() {
        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) fragment("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.container.getChildCount() > 1);
        profile.binding.container.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DepositFragment deposit = (DepositFragment) fragment("DEPOSIT_FRAGMENT");
        until(() -> count(deposit.binding.methodsList) == 2 && deposit.binding.balanceText.length() > 0);
        assertEquals("Balance: 250.00 EUR", deposit.binding.balanceText.getText().toString());
        return deposit;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the method [index] of the deposit; gives its payment form once it shows the method's limits. */
    private PaymentFragment chooseMethod(DepositFragment deposit, int index) {
        StartApp.row(deposit.binding.methodsList, index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentFragment form = (PaymentFragment) fragment("DEPOSIT_DETAILS_FRAGMENT");
        until(() -> form.binding.amountSection.limitsText.length() > 0);
        return form;
    }

    /** What the player does on the provider's page: pays the payment with [card]. */
    private static void payOnPage(String paymentId, String card) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL("http://localhost:8089/payments/page/pay?paymentId=" + paymentId + "&card=" + card).openConnection();
        page.setRequestMethod("POST");
        page.getResponseCode();
        page.disconnect();
    }

    @Test
    public void aCardDepositPaidOnTheProvidersPageShowsInTheBalance() throws IOException {
        DepositFragment deposit = openDeposit();
        assertEquals("Payment card", ItemPaymentMethodBinding.bind(StartApp.row(deposit.binding.methodsList, 0)).nameText.getText().toString());
        PaymentFragment form = chooseMethod(deposit, 0);
        assertEquals("From 10.00 to 1000.00 EUR", form.binding.amountSection.limitsText.getText().toString());

        form.binding.amountSection.presetThird.performClick();
        assertEquals(50.0, form.binding.amountSection.amountRow.getValue(), 0.0);
        form.binding.submitButton.performClick();
        until(() -> fragment("ShowHtmlUrlDialog") != null);
        assertEquals("http://localhost:8089/payments/page?paymentId=1001", ((HtmlUrlDialog) fragment("ShowHtmlUrlDialog")).url);

        payOnPage("1001", "4242424242424242");
        until(() -> "Balance: 300.00 EUR".contentEquals(deposit.binding.balanceText.getText()));
        assertEquals("Transaction 1001 in the amount of 50.00 EUR is completed", StartApp.toast(activity));
        assertNull(fragment("ShowHtmlUrlDialog"));
        assertNull(fragment("DEPOSIT_DETAILS_FRAGMENT"));
    }

    @Test
    public void anAmountUnderTheMethodsLeastIsNotPaid() {
        PaymentFragment form = chooseMethod(openDeposit(), 0);
        form.binding.amountSection.amountRow.setText("5");
        form.binding.submitButton.performClick();
        until(() -> form.binding.errorText.length() > 0);
        assertEquals("The least amount is 10.00 EUR", form.binding.errorText.getText().toString());
        assertFalse(server.requests.contains("POST payments/deposit"));
    }

    @Test
    public void aDepositOverThePersonalLimitIsRefused() {
        JsonObject limit = new JsonObject();
        limit.addProperty("transactionType", 100);
        limit.addProperty("limitPeriod", 1);
        limit.addProperty("amount", 20);
        server.data.get("limits/by-user").getAsJsonObject().getAsJsonObject("player1").getAsJsonArray("transactions").add(limit);
        PaymentFragment form = chooseMethod(openDeposit(), 0);
        form.binding.amountSection.amountRow.setText("40");
        form.binding.submitButton.performClick();
        until(() -> server.requests.contains("POST payments/deposit") && (form.binding.errorText.length() > 0 || StartApp.toast(activity) != null));

        String shown = form.binding.errorText.length() > 0 ? form.binding.errorText.getText().toString() : StartApp.toast(activity);
        assertEquals("The amount is over your personal limit", shown);
        assertNull(fragment("ShowHtmlUrlDialog"));
        assertNull(server.data.get("payments/by-id"));
    }

    @Test
    public void aDeclinedCardLeavesTheBalance() throws IOException {
        DepositFragment deposit = openDeposit();
        PaymentFragment form = chooseMethod(deposit, 0);
        form.binding.amountSection.amountRow.setText("40");
        form.binding.submitButton.performClick();
        until(() -> fragment("ShowHtmlUrlDialog") != null);

        payOnPage("1001", "4000000000000002");
        until(() -> form.binding.errorText.length() > 0);
        assertEquals("Transaction 1001 in the amount of 40.00 EUR has failed\nError code: CARD_DECLINED\nError message: The card was declined",
                form.binding.errorText.getText().toString());
        assertEquals(250.0, server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1")
                .getAsJsonObject("balance").get("amount").getAsDouble(), 0.0);
    }
}
