package app.deposit;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.home.HomeAction;
import app.home.HomeFragment;
import app.hilt.HtmlUrlDialog;

import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import mj.DepositWithdrawEvent;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J24: the home's fast deposit (the configured provider's form) and the low-balance dialog after a sign-in, each leading to a deposit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FastDepositTest {

    private HomeActivity activity;

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theHomesFastDepositPaysWithTheConfiguredProvider() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The home's deposit event, as its fast-deposit row hands it on.
        new HomeAction(home, 5).invoke(new DepositWithdrawEvent("FRAGMENT_FAST_DEPOSIT"));
        shadowOf(Looper.getMainLooper()).idle();
        DepositWithdrawDetailsFragment form = (DepositWithdrawDetailsFragment) fragment("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT");
        until(() -> form.binding.amountSection.limitsText.length() > 0);
        assertEquals("Payment card", form.binding.titleText.getText().toString());

        form.binding.amountSection.presetFirst.performClick();
        form.binding.submitButton.performClick();
        until(() -> fragment("ShowHtmlUrlDialog") != null);
        assertEquals("http://localhost:8089/payments/page?paymentId=1001", ((HtmlUrlDialog) fragment("ShowHtmlUrlDialog")).url);
    }

    @Test
    public void aBalanceUnderTheThresholdOpensTheLowBalanceDialogAndItsDeposit() {
        LocalServer server = LocalServer.start();
        ((JsonObject) server.data.get("configuration/initial")).addProperty("minBalanceForDepositRedirection", 300.0);
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        assertNull(fragment("FRAGMENT_LOW_BALANCE"));
        StartApp.signIn(activity, "player1", "Secret123");
        until(() -> fragment("FRAGMENT_LOW_BALANCE") != null);
        LowBalanceDialog dialog = (LowBalanceDialog) fragment("FRAGMENT_LOW_BALANCE");
        until(() -> dialog.binding.messageText.length() > 0);
        assertEquals("Your balance is 250.00 EUR. Make a deposit to keep playing.", dialog.binding.messageText.getText().toString());

        dialog.binding.depositButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment("DEPOSIT_FRAGMENT"));
        assertNull(fragment("FRAGMENT_LOW_BALANCE"));
    }
}
