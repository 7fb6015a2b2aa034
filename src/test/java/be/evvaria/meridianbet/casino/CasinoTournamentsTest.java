package be.evvaria.meridianbet.casino;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.casino.tournaments.CtaClickAction;
import app.di.AppComponent;
import actions.OpenLogin;
import app.ui.shared.CasinoGameFilter;
import androidx.compose.runtime.SnapshotStateKt;
import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;
import app.viewmodel2.CasinoNavState;
import app.viewmodel2.CasinoTopPerformersViewModel;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.PlayerUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import remote.TournamentRemoteSource;
import resource.CredentialNotAvailable;
import resource.Success;
import start.SignedIn;
import start.StartApp;
import state.Event2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J49: the casino's tournaments by status, their call to action (join) and top performers a page at a time. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoTournamentsTest extends SignedIn {

    /** The activity's view model of [type], built by [make] the first time. */
    static <T extends androidx.lifecycle.ViewModel> T viewModel(CasinoActivity casino, Class<T> type, java.util.function.Supplier<T> make) {
        return new ViewModelProvider(casino, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends androidx.lifecycle.ViewModel> V create(Class<V> wanted, CreationExtras extras) {
                return (V) make.get();
            }
        }).get(type);
    }

    private CasinoTopPerformersViewModel tournaments(CasinoActivity casino) {
        TournamentRemoteSource source = (TournamentRemoteSource) AppComponent.current.tournamentRemoteSourceProvider.get();
        return viewModel(casino, CasinoTopPerformersViewModel.class, () -> new CasinoTopPerformersViewModel(source));
    }

    @SuppressWarnings("unchecked")
    private static List<CasinoTournamentsUI> listed(CasinoTopPerformersViewModel model) {
        StartApp.until(() -> model.getTournamentsLiveData().getValue() != null);
        return (List<CasinoTournamentsUI>) ((Success<?>) model.getTournamentsLiveData().getValue().content).data;
    }

    /** The tournament's call to action with recording callbacks: what it asked for goes into [asked]. */
    private static CtaClickAction cta(CasinoTournamentsUI tournament, CasinoTopPerformersViewModel model, List<Object> asked) {
        Function1<Object, Unit> navigate = value -> { asked.add(value); return Unit.INSTANCE; };
        Function1<Object, Unit> join = id -> { asked.add("join " + id); model.joinTournament((Integer) id, 0); return Unit.INSTANCE; };
        Function0<Unit> joined = () -> { asked.add("joined"); return Unit.INSTANCE; };
        Function1<Object, Unit> results = value -> { asked.add("results " + ((CasinoTournamentsUI) value).getId()); return Unit.INSTANCE; };
        return new CtaClickAction(tournament, navigate, join, joined, results);
    }

    @Test
    public void aRunningTournamentIsJoinedThroughItsCallToAction() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        CasinoTopPerformersViewModel model = tournaments(casino);
        model.fetchTournaments(0, 0);
        CasinoTournamentsUI sprint = listed(model).get(0);
        assertEquals(301, sprint.getId());
        assertEquals("CTA_STATUS_JOIN", sprint.getCTAStatus());

        List<Object> asked = new ArrayList<>();
        cta(sprint, model, asked).invoke();
        StartApp.until(() -> model.getSelectedTournament().getValue() != null);
        assertEquals("[join 301, joined]", asked.toString());
        assertEquals("CTA_STATUS_JOINED", model.getSelectedTournament().getValue().getCTAStatus());
        assertTrue(model.getJoinResult().getValue().content instanceof Success);
    }

    @Test
    public void theCallToActionFollowsTheStatusAndThePlayer() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        CasinoTopPerformersViewModel model = tournaments(casino);
        List<Object> asked = new ArrayList<>();

        // A finished tournament shows its results.
        model.fetchTournaments(2, 0);
        CasinoTournamentsUI finished = listed(model).get(0);
        assertEquals("CTA_STATUS_VIEW_RESULTS", finished.getCTAStatus());
        cta(finished, model, asked).invoke();
        assertEquals("[results 303]", asked.toString());

        // A blocked player gets no reaction, and the server refuses the join.
        model.getTournamentsLiveData().setValue(null);
        model.fetchTournaments(1, 0);
        CasinoTournamentsUI blocked = listed(model).get(0);
        assertTrue(blocked.isPlayerBlocked());
        asked.clear();
        cta(blocked, model, asked).invoke();
        assertTrue(asked.isEmpty());
        model.joinTournament(302, 0);
        StartApp.until(() -> model.getJoinResult().getValue() != null);
        assertTrue(model.getJoinResult().getValue().content instanceof CredentialNotAvailable);

        // Signed out, the call to action asks for the sign-in.
        server.data.remove("auth/session");
        model.getTournamentsLiveData().setValue(null);
        model.fetchTournaments(0, 0);
        CasinoTournamentsUI signedOut = listed(model).get(0);
        assertEquals("CTA_STATUS_LOGIN", signedOut.getCTAStatus());
        cta(signedOut, model, asked).invoke();
        assertEquals(OpenLogin.INSTANCE, asked.get(0));
    }

    @Test
    public void theTopPerformersComeAPageAtATime() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        CasinoNavState state = viewModel(casino, CasinoNavState.class, CasinoNavState::new);
        state.loadTopPerformers(301, 1, 5);
        StartApp.until(() -> state.getTournamentState().getValue() != null);
        Event2 page = state.getTournamentState().getValue();
        List<PlayerUI> players = ((CasinoTournamentsUI) ((Success<?>) page.content).data).getPlayers();
        assertEquals(5, players.size());
        assertEquals(6, players.get(0).getPosition());
        assertEquals("ema", players.get(0).getUsername());
        assertFalse(players.get(0).getPoints() < players.get(1).getPoints());

        // The tournament's games, filtered by the providers picked (50 a step of the limit).
        List<Object> picked = List.of(new ProviderUI(4, "Studio Four"));
        List<?> games = (List<?>) new CasinoGameFilter(picked, ((CasinoTournamentsUI) ((Success<?>) page.content).data).getGames(),
                SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy()), 0).invoke();
        assertEquals(1, games.size());
        assertEquals(602, ((GameUI) games.get(0)).getId());
    }
}
