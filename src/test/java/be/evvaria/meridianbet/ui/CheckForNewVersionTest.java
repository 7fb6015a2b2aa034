package be.evvaria.meridianbet.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;
import start.StartApp;
import version.VersionStore;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J60: two seconds after the start the main activity asks the server for the newest version and offers a newer one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckForNewVersionTest {

    private static final String VERSION = "distribution/apps/co.codemind.meridianbet.jogabets/version";

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Starts the app and lets it run until the version request has been answered and handled. */
    private static HomeActivity start(LocalServer server) {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            java.util.concurrent.locks.LockSupport.parkNanos(100_000_000L);
        }
        assertTrue(server.requests.toString(), server.requests.contains("GET " + VERSION));
        return activity;
    }

    @Test
    public void newerVersionIsOfferedAndUpdateOpensItsDownload() {
        LocalServer server = LocalServer.start();
        HomeActivity activity = start(server);

        assertEquals(1, VersionStore.getCurrentVersion());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Version 1.1 of the app is available.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.data.get(VERSION).getAsJsonObject().get("downloadUrl").getAsString(), download.getDataString());
    }

    @Test
    public void versionNotNewerOffersNothing() {
        LocalServer server = LocalServer.start();
        server.data.put(VERSION, JsonParser.parseString("{\"versionCode\": 1, \"versionName\": \"1.0\", \"downloadUrl\": \"http://localhost:8089/app.apk\"}"));
        start(server);

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedRequestOffersNothing() {
        LocalServer server = LocalServer.start();
        server.data.remove(VERSION);
        start(server);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
