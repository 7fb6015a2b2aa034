package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: a retail ticket is checked by code or by a scanned barcode, and a winning one is paid out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RetailTicketTest extends SignedIn {

    private PayoutRetailTicketDialog open() {
        // The left menu's "Check ticket" entry.
        luckydraw.LuckySixTest.openFromMenu(activity, "Check ticket", "PAYOUT_RETAIL_TICKET");
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("PAYOUT_RETAIL_TICKET") != null);
        PayoutRetailTicketDialog dialog = (PayoutRetailTicketDialog) activity.getSupportFragmentManager().findFragmentByTag("PAYOUT_RETAIL_TICKET");
        StartApp.until(() -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void aScannedWinningTicketIsPaidOut() {
        PayoutRetailTicketDialog dialog = open();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dialog.binding.scanButton.performClick();
        // The scanner the activity's launcher started hands its result back.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "RT-1001"));

        PayoutRetailTicketConfirmDialogWidget payout = dialog.binding.confirmWidget;
        StartApp.until(() -> payout.getVisibility() == View.VISIBLE);
        assertEquals("RT-1001", payout.getTicket());
        payout.getInput().setText("123456");
        payout.getBinding().confirmButton.performClick();
        StartApp.until(() -> "The ticket is paid out: 25.00".equals(StartApp.toast(activity)));
        assertEquals("The ticket is paid out: 25.00", StartApp.toast(activity));
        assertEquals(275.0, server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1")
                .getAsJsonObject("balance").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void anUnknownCodeIsRefusedAndALosingTicketOffersNoPayout() {
        PayoutRetailTicketDialog dialog = open();
        ((EditText) dialog.binding.ticketInput).setText("RT-9999");
        dialog.binding.searchButton.performClick();
        StartApp.until(() -> StartApp.toast(activity) != null);
        assertEquals("There is no ticket with this code", StartApp.toast(activity));

        ((EditText) dialog.binding.ticketInput).setText("RT-1002");
        dialog.binding.searchButton.performClick();
        StartApp.until(() -> dialog.binding.searchButton.getVisibility() == View.VISIBLE && dialog.binding.ticketInput.getText().length() == 0);
        assertTrue(server.requests.contains("GET tickets/retail"));
        assertEquals(View.GONE, dialog.binding.confirmWidget.getVisibility());
    }
}
