package dialogs;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.ui.PersonalDetailsFragment;

import be.evvaria.meridianbet.ui.HomeActivity;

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
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/**
 * J61: the web view dialog shows the page of the verification session the player starts in personal
 * details, and once it is closed the account is read again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebViewDialogTest extends SignedIn {


    /** Personal details' itsme verification: the session's page opens in the dialog. */
    private WebViewDialog verify() {
        StartApp.accountMenu(activity, "Personal details");
        PersonalDetailsFragment details = (PersonalDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PERSONAL_DETAILS_FRAGMENT");
        details.binding.verifyItsme.performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG") != null);
        WebViewDialog dialog = (WebViewDialog) activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private int accountReads() {
        return Collections.frequency(server.requests, "GET account");
    }

    private void closedAndAccountReadAgain(int readsBefore) {
        until(() -> accountReads() > readsBefore && activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG") == null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG"));
        assertTrue(accountReads() > readsBefore);
    }

    @Test
    public void showsTheSessionsPageAndTheCloseButtonReadsTheAccount() {
        WebViewDialog dialog = verify();

        WebView webView = (WebView) dialog.getBinding().getWebView();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://localhost:8089/verification/itsme?session="));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The loader shows until the page has loaded.
        View loader = dialog.getBinding().getLoader();
        assertEquals(View.VISIBLE, loader.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, loader.getVisibility());

        int reads = accountReads();
        dialog.getBinding().getImageView2().performClick();
        closedAndAccountReadAgain(reads);
    }

    @Test
    public void backClosesThroughDismiss() {
        WebViewDialog dialog = verify();
        int reads = accountReads();
        ((androidx.activity.ComponentDialog) dialog.getDialog()).getOnBackPressedDispatcher().onBackPressed();
        closedAndAccountReadAgain(reads);
    }

    @Test
    public void aSessionWithoutPageLoadsNothingAndKeepsTheLoader() {
        server.on("POST account/verification/start", (query, body) -> new JsonObject());
        WebViewDialog dialog = verify();

        assertNull(shadowOf((WebView) dialog.getBinding().getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, dialog.getBinding().getLoader().getVisibility());
    }
}
