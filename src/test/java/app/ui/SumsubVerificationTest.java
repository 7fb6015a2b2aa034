package app.ui;

import android.os.Looper;
import android.view.View;

import account.ProfileDialog;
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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J15: the Sumsub verification dialog, opened from the header's profile (its third item), and the SDK it starts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SumsubVerificationTest extends SignedIn {


    /** The header's profile, then its verification item: the dialog once the account's status came. */
    private SumsubVerificationDialog open() {
        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.container.getChildCount() > 0);
        profile.binding.thirdItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SumsubVerificationDialog dialog = (SumsubVerificationDialog) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_SUMSUM_VERIFICATION");
        assertNotNull(dialog);
        until(() -> server.requests.contains("GET account/verification-status"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return dialog;
    }

    private JsonObject player() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1");
    }

    @Test
    public void anApprovedApplicantEndsVerified() {
        SumsubVerificationDialog dialog = open();
        assertEquals("Not verified", dialog.binding.statusBadge.getText().toString());
        // Sumsub's review approved the applicant; the SDK closes on it by itself.
        ((JsonObject) server.data.get("sumsub/applicants")).addProperty("player1", "Approved");

        dialog.binding.verifyAccountButton.performClick();
        until(() -> "Verified".contentEquals(dialog.binding.statusBadge.getText()));

        assertEquals("Verified", dialog.binding.statusBadge.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.verifiedIcon.getVisibility());
        assertEquals("APPROVED", player().get("verificationStatus").getAsString());
    }

    @Test
    public void theAddressButtonStartsTheVerificationToo() {
        SumsubVerificationDialog dialog = open();
        ((JsonObject) server.data.get("sumsub/settings")).addProperty("tokenSeconds", 0);

        dialog.binding.verifyAddressButton.performClick();
        until(() -> player().has("verificationStatus"));

        assertEquals("RESUBMISSION_REQUESTED", player().get("verificationStatus").getAsString());
    }

    @Test
    public void anExpiredTokenEndsInResubmission() {
        // Tokens expire at once; the app's expiration handler gives the SDK no new one.
        ((JsonObject) server.data.get("sumsub/settings")).addProperty("tokenSeconds", 0);
        SumsubVerificationDialog dialog = open();

        dialog.binding.verifyAccountButton.performClick();
        until(() -> player().has("verificationStatus"));

        assertEquals("RESUBMISSION_REQUESTED", player().get("verificationStatus").getAsString());
        assertEquals("Not verified", dialog.binding.statusBadge.getText().toString());
    }

    @Test
    public void aRefusedTokenStartsNoVerification() throws InterruptedException {
        SumsubVerificationDialog dialog = open();
        // The server's session has ended, so it hands out no token.
        server.data.remove("auth/session");

        dialog.binding.verifyAccountButton.performClick();
        until(() -> dialog.getViewModel().getResultState().getValue() != null);
        Thread.sleep(300);

        assertFalse(server.requests.contains("GET sumsub/applicant"));
        assertEquals("Not verified", dialog.binding.statusBadge.getText().toString());
    }
}
