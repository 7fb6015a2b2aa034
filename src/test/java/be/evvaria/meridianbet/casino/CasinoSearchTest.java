package be.evvaria.meridianbet.casino;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.viewmodel2.CasinoSearchViewModel;
import resource.CredentialNotAvailable;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J46: the casino search over the lobby finds games by the typed text; a misspelt text, nothing found and an empty text. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoSearchTest extends SignedIn {


    @Test
    public void theSearchFindsGamesByTheTypedTextAndOpensOne() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        StartApp.until(() -> Lobby.texts(casino).contains("SEARCH"));
        Lobby.tap(casino, "SEARCH");
        StartApp.until(() -> Lobby.texts(casino).contains("Explore"));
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
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        StartApp.until(() -> Lobby.texts(casino).contains("SEARCH"));
        Lobby.tap(casino, "SEARCH");
        StartApp.until(() -> Lobby.texts(casino).contains("Explore"));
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
}
