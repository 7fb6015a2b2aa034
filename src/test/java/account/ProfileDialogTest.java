package account;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import app.profile.ProfileDialogItemView;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J11: the profile dialog of the signed-in player (as the casino screen's profile action opens it): rows, account id and verification items. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileDialogTest extends SignedIn {


    private ProfileDialog open() {
        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog dialog = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        assertNotNull(dialog);
        until(() -> dialog.binding.accountIdText.getText().length() > 0 && dialog.binding.container.getChildCount() > 0);
        return dialog;
    }

    @Test
    public void theProfileShowsTheAccountAndOpensVerification() {
        ProfileDialog dialog = open();
        assertEquals("1000", dialog.binding.accountIdText.getText().toString());
        assertEquals(4, dialog.binding.container.getChildCount());
        assertEquals("My account", ((ProfileDialogItemView) dialog.binding.container.getChildAt(0)).label.getText().toString());
        // This build verifies through Sumsub (the third item); the configuration enables no other provider.
        assertEquals(View.VISIBLE, dialog.binding.thirdItem.getVisibility());
        assertEquals(View.GONE, dialog.binding.itsmeItem.getVisibility());

        dialog.binding.thirdItem.performClick();
        // Only the navigator's transaction runs; the Sumsub dialog's own loads are another job's.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_SUMSUM_VERIFICATION"));
    }

    @Test
    public void anExternalProviderOpensItsPage() {
        ProfileDialog dialog = open();
        dialog.binding.itsmeItem.performClick();
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http://localhost:8089/verification/itsme?session="));
        assertTrue(server.requests.contains("POST verification/session"));
    }

    @Test
    public void aRefusedSessionIsShown() {
        ProfileDialog dialog = open();
        // The server's session has ended.
        server.data.remove("auth/session");
        dialog.binding.fastRegisterItem.performClick();
        until(() -> StartApp.toast(activity) != null);

        assertTrue(StartApp.toast(activity).contains("401"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void aRowOpensItsMenuItemAndClosesTheProfile() {
        ProfileDialog dialog = open();
        dialog.binding.container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT"));
    }
}
