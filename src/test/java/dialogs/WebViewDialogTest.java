package dialogs;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import be.evvaria.meridianbet.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J61: the web view dialog on the main activity shows its URL in a web view and reports when it is closed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebViewDialogTest {

    private static final String URL = "http://localhost:8089/terms";

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static WebViewDialog show(HomeActivity activity, String url, List<Object> results, boolean callbackEnabled) {
        WebViewDialog dialog = new WebViewDialog();
        dialog.url = url;
        dialog.setDismissCallback(result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        dialog.setCallbackEnabled(callbackEnabled);
        dialog.show(activity.getSupportFragmentManager(), "WEB_VIEW_DIALOG");
        idle();
        return dialog;
    }

    @Test
    public void showsTheUrlAndReportsTheCloseButton() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        List<Object> results = new ArrayList<>();
        WebViewDialog dialog = show(activity, URL, results, true);

        WebView webView = (WebView) dialog.getBinding().getWebView();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The loader shows until the page has loaded.
        View loader = dialog.getBinding().getLoader();
        assertEquals(View.VISIBLE, loader.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        assertEquals(View.GONE, loader.getVisibility());

        dialog.getBinding().getImageView2().performClick();
        idle();
        assertEquals(List.of(DismissedResult.INSTANCE), results);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG"));
    }

    @Test
    public void anEmptyUrlLoadsNothingAndKeepsTheLoader() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        WebViewDialog dialog = show(activity, "", new ArrayList<>(), false);

        assertNull(shadowOf((WebView) dialog.getBinding().getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, dialog.getBinding().getLoader().getVisibility());
    }

    @Test
    public void backClosesThroughDismissAndTheCallbackRunsOnlyWhenEnabled() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        FragmentManager fragments = activity.getSupportFragmentManager();

        List<Object> enabled = new ArrayList<>();
        WebViewDialog first = show(activity, URL, enabled, true);
        assertNotNull(first.getDialog());
        ((androidx.activity.ComponentDialog) first.getDialog()).getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(List.of(DismissedResult.INSTANCE), enabled);
        assertNull(fragments.findFragmentByTag("WEB_VIEW_DIALOG"));

        List<Object> disabled = new ArrayList<>();
        WebViewDialog second = show(activity, URL, disabled, false);
        second.dismiss();
        idle();
        assertTrue(disabled.isEmpty());
        assertNull(fragments.findFragmentByTag("WEB_VIEW_DIALOG"));
    }
}
