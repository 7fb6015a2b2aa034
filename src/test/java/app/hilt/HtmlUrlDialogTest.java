package app.hilt;

import android.os.Looper;
import android.webkit.WebView;

import be.evvaria.meridianbet.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J61: the main activity's terms and conditions open in the HTML/URL dialog, which reports its closing. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HtmlUrlDialogTest {

    private static final String TERMS = "http://localhost:8089/terms-and-conditions";

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void termsAndConditionsOpenOnTheConfiguredUrl() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        activity.showTermsAndConditionsDialog();
        idle();
        HtmlUrlDialog dialog = (HtmlUrlDialog) activity.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDITIONS");
        assertEquals(TERMS, shadowOf((WebView) dialog.getView()).getLastLoadedUrl());
    }

    @Test
    public void withoutAConfiguredUrlNothingOpens() {
        LocalServer.start().data.get("configuration/initial").getAsJsonObject().remove("registrationTermsAndConditionsUrl");
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        activity.showTermsAndConditionsDialog();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDITIONS"));
    }

    @Test
    public void closingTheDialogRunsItsCloseCallback() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        AtomicInteger closed = new AtomicInteger();
        HtmlUrlDialog dialog = new HtmlUrlDialog();
        dialog.url = TERMS;
        dialog.setOnClose((kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            closed.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
        idle();
        assertEquals(0, closed.get());

        dialog.dismiss();
        idle();
        assertEquals(1, closed.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ShowHtmlUrlDialog"));
    }
}
