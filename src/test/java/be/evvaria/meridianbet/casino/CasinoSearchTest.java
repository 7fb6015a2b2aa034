package be.evvaria.meridianbet.casino;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import android.os.Looper;

import java.time.Duration;

import app.viewmodel2.CasinoSearchViewModel;
import resource.CredentialNotAvailable;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46: the casino search over the lobby finds games by the typed text; a misspelt text, nothing found and an empty text. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoSearchTest extends SignedIn {

    private ActivityController<CasinoActivity> controller;
    private CasinoActivity casino;

    /**
     * The search ends with work under way on Compose's main-thread dispatcher (the recently played
     * games reload when the search result changes). Robolectric drops the main looper's messages
     * between tests, and that dispatcher, one for all tests, would keep waiting for its dropped
     * message: the later classes' lobbies would run no effects. The casino closes and its
     * composition's last work runs before the test ends.
     */
    @After
    public void closeCasino() {
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens the casino lobby's search (its SEARCH control) until the search screen shows. */
    private void openSearch() {
        controller = CasinoLobbyTest.startCasino(activity, "Slots");
        casino = controller.get();
        StartApp.until(() -> Lobby.texts(casino).contains("SEARCH"));
        Lobby.tap(casino, "SEARCH");
        StartApp.until(() -> Lobby.texts(casino).contains("Explore"));
    }

    @Test
    public void theSearchFindsGamesByTheTypedTextAndOpensOne() {
        openSearch();
        Lobby.type(casino, "gold");
        // Both games named so, the live table from another page too; the mode choice marks search by description new.
        StartApp.until(() -> Lobby.texts(casino).contains("Golden Roulette"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).containsAll(java.util.List.of("Book of Gold", "Golden Roulette", "By name", "By description", "NEW")));
        assertFalse(Lobby.texts(casino).contains("Fruit Party"));
        Lobby.tap(casino, "Book of Gold");
        StartApp.until(() -> Lobby.texts(casino).contains("Studio Three"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).contains("PLAY NOW"));
    }

    @Test
    public void aMisspeltTextIsCorrectedNothingFoundSaysSoAndAnEmptyTextIsRefused() {
        openSearch();
        // Nothing is named "fruti": the host searches "fruit" instead and says so.
        Lobby.type(casino, "fruti");
        StartApp.until(() -> Lobby.texts(casino).contains("Fruit Party"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).containsAll(java.util.List.of("These are results for", " fruit", " fruti")));
        Lobby.type(casino, "zzzzzz");
        StartApp.until(() -> Lobby.texts(casino).contains("No games found for"));
        assertFalse(Lobby.texts(casino).contains("Fruit Party"));
        // An empty text: the host refuses it, the screen shows no game and no "nothing found".
        CasinoSearchViewModel search = new ViewModelProvider(casino).get(CasinoSearchViewModel.class);
        Lobby.type(casino, "");
        StartApp.until(() -> search.getGamesResult().getValue() != null && search.getGamesResult().getValue().state instanceof CredentialNotAvailable);
        assertTrue(search.getGamesResult().getValue().state instanceof CredentialNotAvailable);
        assertFalse(Lobby.texts(casino).toString(), Lobby.texts(casino).contains("No games found for"));
        assertFalse(Lobby.texts(casino).contains("Fruit Party"));
    }

    @Test
    public void aMisspeltTextTypedIntoTheTappedFieldShowsTheCorrectionAndTheGames() {
        openSearch();
        // The field tapped first has the focus while typing; the search submitted shows the result, not the suggestions.
        Lobby.focus(casino);
        Lobby.type(casino, "fruti");
        StartApp.until(() -> Lobby.texts(casino).contains("Fruit Party"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).containsAll(java.util.List.of("These are results for", " fruit", " fruti", "Fruit Party")));
    }

    /** The text of the filter panel's show button once it counts [count] games. */
    private String showButton(int count) {
        StartApp.until(() -> Lobby.texts(casino).stream().anyMatch(text -> text.endsWith(" (" + count + ")")));
        return Lobby.texts(casino).stream().filter(text -> text.endsWith(" (" + count + ")")).findFirst()
                .orElseThrow(() -> new AssertionError(Lobby.texts(casino).toString()));
    }

    @Test
    public void aProviderOrCategoryPickedInTheFiltersKeepsItsGames() {
        openSearch();
        Lobby.type(casino, "gold");
        StartApp.until(() -> Lobby.texts(casino).contains("Golden Roulette"));
        Lobby.tap(casino, "Filters");
        StartApp.until(() -> Lobby.texts(casino).contains("Live Studio"));
        // The panel and the filtered result read their labels from the translations.
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).containsAll(java.util.List.of("Reset", "Show (2)")));
        // The live table's studio keeps its one game; dropped again, both games count; the slot's category keeps the slot.
        Lobby.tap(casino, "Live Studio");
        showButton(1);
        Lobby.tap(casino, "Live Studio");
        showButton(2);
        Lobby.tap(casino, "Popular");
        Lobby.tap(casino, showButton(1));
        StartApp.until(() -> Lobby.texts(casino).contains("Book of Gold"));
        assertTrue(Lobby.texts(casino).toString(), Lobby.texts(casino).contains("Book of Gold"));
        assertFalse(Lobby.texts(casino).contains("Golden Roulette"));
        assertTrue(Lobby.texts(casino).contains("FILTERED GAMES"));
    }
}
