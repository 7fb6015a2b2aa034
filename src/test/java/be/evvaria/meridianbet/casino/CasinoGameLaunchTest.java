package be.evvaria.meridianbet.casino;

import android.content.Intent;
import android.webkit.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47: a lobby game's sheet, its launch in the game activity, and a launch the casino host refuses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoGameLaunchTest extends SignedIn {

    /** Opens the slots lobby and taps [game]; the sheet shows its details. */
    static CasinoActivity openSheet(CasinoActivity casino, String game, String studio) {
        StartApp.until(() -> Lobby.texts(casino).contains(game));
        assertTrue(Lobby.texts(casino).toString(), Lobby.tap(casino, game));
        StartApp.until(() -> Lobby.texts(casino).contains(studio));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).contains(studio));
        return casino;
    }

    @Test
    public void playingAGameOpensItsLauncherPageInTheGameActivity() throws IOException {
        CasinoActivity casino = openSheet(CasinoLobbyTest.openCasino(activity, "Slots"), "Book of Gold", "Studio Three");
        StartApp.until(() -> Lobby.texts(casino).contains("PLAY NOW"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).contains("Try for free"));
        Lobby.tap(casino, "PLAY NOW");
        StartApp.until(() -> shadowOf(casino).peekNextStartedActivity() != null);
        Intent intent = shadowOf(casino).getNextStartedActivity();
        assertNotNull("the launch opened no game", intent);
        String url = intent.getStringExtra(CasinoGameActivity.EXTRA_URL);
        assertTrue(url, url.contains("/casino/launcher?game=501&mode=REAL&player=player1"));

        CasinoGameActivity game = Robolectric.buildActivity(CasinoGameActivity.class, intent).setup().get();
        WebView page = game.getWebView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals("http://localhost:8089/casino/lobby", game.getReturnUrl());

        // The launcher's page, as the web view loads it, names the game.
        HttpURLConnection launcher = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, launcher.getResponseCode());
        assertTrue(launcher.getContentType(), launcher.getContentType().startsWith("text/html"));
        String html = new String(launcher.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>Book of Gold</h1>") && html.contains("Studio Three") && html.contains("Real money"));
    }

    @Test
    public void aGameWithoutFreePlayOffersNoneAndAWithdrawnGameIsRefused() {
        CasinoActivity casino = openSheet(CasinoLobbyTest.openCasino(activity, "Slots"), "Fruit Party", "Studio Four");
        assertFalse(Lobby.texts(casino).contains("Try for free"));
        // The game leaves the casino host's catalogue while its sheet is open.
        server.data.get("casino/sections/games").getAsJsonArray().remove(3);
        StartApp.until(() -> Lobby.texts(casino).contains("PLAY NOW"));
        Lobby.tap(casino, "PLAY NOW");
        StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The game is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(casino).getNextStartedActivity());
    }
}
