package be.evvaria.meridianbet.casino;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.viewmodel2.AddToFavouritesCoroutine;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.FavouritesCasinoSuspendLambda;
import com.google.gson.JsonElement;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** J51: the casino's favourite games: added through the casino view model, loaded and collected into its favourites. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoFavouritesTest extends SignedIn {

    private static void run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anAddedGameIsAmongTheFavourites() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        CasinoViewModel model = casino.casinoViewModel();
        // The favourites source feeds the view model's favourite games while the casino is open.
        Job collecting = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FavouritesCasinoSuspendLambda(model, 2).invokeSuspend(continuation));
        run(continuation -> new AddToFavouritesCoroutine(model, 602, 4, 0).start(continuation));
        StartApp.until(() -> model.getFavoriteGames().getValue().size() == 1);
        List<?> games = model.getFavoriteGames().getValue();
        assertEquals(1, games.size());
        assertEquals(602, ((JsonElement) games.get(0)).getAsJsonObject().get("id").getAsInt());
        collecting.cancel(null);
    }

    @Test
    public void favouritesNeedASignedInPlayer() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        CasinoViewModel model = casino.casinoViewModel();
        server.data.remove("auth/session");
        try {
            run(continuation -> new AddToFavouritesCoroutine(model, 602, 4, 1).start(continuation));
            fail("the server took a favourite with nobody signed in");
        } catch (retrofit2.HttpException refused) {
            assertEquals(401, refused.code());
        }
        assertTrue(model.getFavoriteGames().getValue().isEmpty());
    }
}
