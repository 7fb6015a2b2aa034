package app.payments;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fakepayment.FakePaymentDetailsFragment;

import be.evvaria.meridianbet.shared.ui.view.widget.wallet.WalletInfoWidget;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J22: withdrawing from the my-account menu's "Withdraw": the balance, the methods, the amount's rules and the pending withdrawal. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest extends SignedIn {


    /** The wallet once it shows the balance and the two withdraw methods. */
    private WalletFragment open() {
        StartApp.accountMenu(activity, "Withdraw");
        WalletFragment wallet = (WalletFragment) activity.getSupportFragmentManager().findFragmentByTag("WITHDRAW_FRAGMENT");
        RecyclerView methods = wallet.walletBinding.recycler;
        until(() -> methods.getAdapter().getItemCount() == 2 && wallet.walletBinding.walletInfo.balanceText.getText().length() > 0);
        assertEquals("Balance: 250.00 EUR", wallet.walletBinding.walletInfo.balanceText.getText().toString());
        return wallet;
    }

    /** Taps the bank transfer and types [amount] once the form knows the balance and the accounts. */
    private FakePaymentDetailsFragment bankTransfer(WalletFragment wallet, String amount) {
        StartApp.row(wallet.walletBinding.recycler, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FakePaymentDetailsFragment form = (FakePaymentDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("FAKE_PAYMENT_DETAILS_FRAGMENT");
        until(() -> form.binding.submitButton.isEnabled());
        assertEquals(1, form.binding.bankAccounts.getChildCount());
        assertTrue(((RadioButton) form.binding.bankAccounts.getChildAt(0)).isChecked());
        form.binding.amountInput.setText(amount);
        form.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private double balance() {
        return ((JsonObject) server.data.get("auth/accounts")).getAsJsonObject("player1").getAsJsonObject("balance").get("amount").getAsDouble();
    }

    /** A bank transfer of 50 to the primary account: the balance shows 200 and the 50 as pending. */
    @Test
    public void withdrawalReservesTheAmount() {
        WalletFragment wallet = open();
        bankTransfer(wallet, "50");
        WalletInfoWidget info = wallet.walletBinding.walletInfo;
        until(() -> info.pendingText.getVisibility() == View.VISIBLE);
        assertEquals("Balance: 200.00 EUR", info.balanceText.getText().toString());
        assertEquals("Pending withdrawal: 50.00 EUR", info.pendingText.getText().toString());
        assertEquals(200.0, balance(), 0.001);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your withdrawal of 50.00 EUR waits to be paid out", shadowOf(message).getMessage().toString());
    }

    /** More than the balance is refused by the form and never sent. */
    @Test
    public void amountOverTheBalanceIsNotSent() {
        FakePaymentDetailsFragment form = bankTransfer(open(), "300");
        TextView error = form.binding.errorText;
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The most you can withdraw is 250.00", error.getText().toString());
        assertFalse(server.requests.contains("POST payments/withdraw"));
    }

    /** Cancelling the pending withdrawal gives its amount back. */
    @Test
    public void cancelledWithdrawalReturnsTheAmount() {
        WalletFragment wallet = open();
        bankTransfer(wallet, "50");
        WalletInfoWidget info = wallet.walletBinding.walletInfo;
        until(() -> info.cancelPendingButton.getVisibility() == View.VISIBLE);
        info.cancelPendingButton.performClick();
        until(() -> info.pendingText.getVisibility() == View.GONE);
        assertEquals("Balance: 250.00 EUR", info.balanceText.getText().toString());
        assertEquals(250.0, balance(), 0.001);
    }
}
