package app.galvebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.viewmodel2.BettingViewModel;
import co.codemind.meridianbet.jogabets.R;
import luckydraw.LuckySixTest;
import start.SignedIn;
import start.StartApp;

/** J41: virtual racing from the left menu: the race list, a race's video page, forecast and tricast picks onto the ticket. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VirtualRacingTest extends SignedIn {

    private JsonArray ticket() {
        JsonObject byUser = (JsonObject) server.data.get("betslip/galvebex/by-user");
        return byUser == null || !byUser.has("player1") ? new JsonArray() : byUser.getAsJsonArray("player1");
    }

    /** Opens virtual racing, picks race [index] of the race list and gives the race's screen. */
    private VirtualPlayRacingFragment openRace(int index) {
        LuckySixTest.openFromMenu(activity, "Virtual racing", "VIRTUAL_RACING_FRAGMENT");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_RACES_FRAGMENT") != null);
        ConfigManager races = (ConfigManager) activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_RACES_FRAGMENT");
        until(() -> races.binding != null && races.binding.racesList.getAdapter().getItemCount() == 6);
        StartApp.row(races.binding.racesList, index).performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_PLAY_RACING_FRAGMENT") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (VirtualPlayRacingFragment) activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_PLAY_RACING_FRAGMENT");
    }

    /** The race's page [page] (0 forecast, 1 tricast), with its runners loaded. */
    private LogFileFilter page(VirtualPlayRacingFragment race, int page) {
        race.binding.viewPager.setCurrentItem(page, false);
        LogFileFilter[] found = new LogFileFilter[1];
        until(() -> {
            found[0] = (LogFileFilter) activity.getSupportFragmentManager().findFragmentByTag("f" + page);
            return found[0] != null && found[0].selections.getValue() != null;
        });
        return found[0];
    }

    /** Taps runner [runner]'s box [column] on [page]. */
    private static void pick(LogFileFilter page, int runner, int column) {
        ((ViewGroup) StartApp.row(page.binding.selectionsList, runner - 1)).getChildAt(column + 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aForecastOfARaceGoesOnTheTicket() throws Exception {
        VirtualPlayRacingFragment race = openRace(2);
        assertEquals("VIRTUAL_HORSES", race.subtype);
        String url = shadowOf(race.binding.webView).getLastLoadedUrl();
        assertEquals("http://localhost:8089/pages/videos/upload/content/index_data.html?set1=4&language=en", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Next race: R"));
        }
        LogFileFilter forecast = page(race, 0);
        assertEquals(8, forecast.selections.getValue().size());
        assertFalse(forecast.binding.addToTicket.isEnabled());
        pick(forecast, 3, 0);
        pick(forecast, 5, 1);
        assertTrue(forecast.binding.addToTicket.isEnabled());
        forecast.binding.addToTicket.performClick();
        until(() -> ticket().size() == 1);
        JsonObject bet = ticket().get(0).getAsJsonObject();
        assertEquals(race.raceId.longValue(), bet.get("raceId").getAsLong());
        assertEquals("[3,5]", bet.get("selections").toString());
        assertEquals("U prva dva", bet.get("market").getAsString());
    }

    @Test
    public void forecastAndTricastNeedTheirNumberOfPicks() {
        VirtualPlayRacingFragment race = openRace(3);
        assertEquals("VIRTUAL_DOGS", race.subtype);
        LogFileFilter forecast = page(race, 0);
        // One first place, then a second "any" pick that clears it: neither is a forecast.
        pick(forecast, 1, 0);
        assertFalse(forecast.binding.addToTicket.isEnabled());
        pick(forecast, 2, 2);
        pick(forecast, 4, 2);
        assertTrue(forecast.binding.addToTicket.isEnabled());
        pick(forecast, 6, 2);
        assertFalse(forecast.binding.addToTicket.isEnabled());

        LogFileFilter tricast = page(race, 1);
        pick(tricast, 1, 0);
        pick(tricast, 2, 1);
        assertFalse(tricast.binding.addToTicket.isEnabled());
        pick(tricast, 3, 2);
        assertTrue(tricast.binding.addToTicket.isEnabled());
        tricast.binding.addToTicket.performClick();
        until(() -> ticket().size() == 1);
        assertEquals("[1,2,3]", ticket().get(0).getAsJsonObject().get("selections").toString());
    }

    @Test
    public void aRacingBetIsShownOnTheBetSlipAndPlaced() {
        VirtualPlayRacingFragment race = openRace(2);
        LogFileFilter forecast = page(race, 0);
        pick(forecast, 3, 0);
        pick(forecast, 5, 1);
        forecast.binding.addToTicket.performClick();
        until(() -> ticket().size() == 1);
        activity.findViewById(R.id.ticket_button).performClick();
        // Robolectric draws no frames: the drawer's slide is stepped as each frame's draw would; opened, it loads the slip.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        until(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.END); });
        until(() -> ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildCount() == 1);
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildAt(0);
        assertTrue(((TextView) row.getChildAt(0)).getText().toString().matches("Virtual horses R\\d+: U prva dva 3-5 @ [0-9.]+"));

        ((EditText) activity.findViewById(R.id.bet_slip_stake)).setText("2");
        activity.findViewById(R.id.bet_slip_place).performClick();
        TextView message = activity.findViewById(R.id.bet_slip_message);
        until(() -> message.getText().length() > 0);
        assertEquals("Your ticket is placed", message.getText().toString());
        assertEquals(0, ticket().size());
        JsonArray placed = server.data.get("tickets/by-user").getAsJsonObject().getAsJsonArray("player1");
        JsonObject item = placed.get(placed.size() - 1).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(race.raceId.longValue(), item.get("eventId").getAsLong());
        assertEquals(248.0, server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").getAsJsonObject("balance").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void anotherRaceFromTheRaceListOpens() {
        VirtualPlayRacingFragment first = openRace(2);
        first.binding.racesButton.performClick();
        ConfigManager[] races = new ConfigManager[1];
        until(() -> {
            races[0] = (ConfigManager) activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_RACES_FRAGMENT");
            return races[0] != null && races[0].binding != null && races[0].binding.racesList.getAdapter().getItemCount() == 6;
        });
        long picked = ((racinglist.RaceListAdapter) races[0].binding.racesList.getAdapter()).getCurrentList().get(3).getId();
        StartApp.row(races[0].binding.racesList, 3).performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_PLAY_RACING_FRAGMENT") != first);
        shadowOf(Looper.getMainLooper()).idle();
        VirtualPlayRacingFragment race = (VirtualPlayRacingFragment) activity.getSupportFragmentManager().findFragmentByTag("VIRTUAL_PLAY_RACING_FRAGMENT");
        assertEquals("VIRTUAL_DOGS", race.subtype);
        assertEquals(picked, race.raceId.longValue());
    }

    @Test
    public void theServerRefusesAClosedRaceAndWrongPicks() {
        VirtualPlayRacingFragment race = openRace(2);
        BettingViewModel viewModel = race.getViewModel();
        long open = race.raceId;
        long closed = (System.currentTimeMillis() / (3 * 60_000L)) * 2;
        viewModel.addGalveBexToTicket(closed, closed, List.of("1", "2"));
        until(() -> viewModel.getGalveBexTicketResult().getValue() instanceof resource.CredentialNotAvailable);
        assertEquals("The race has started", app.viewmodel2.VirtualGamesKt.refusalMessage(viewModel.getGalveBexTicketResult().getValue()));
        viewModel.getGalveBexTicketResult().setValue(null);
        viewModel.addGalveBexToTicket(open, open, List.of("1", "2", "3", "4"));
        until(() -> viewModel.getGalveBexTicketResult().getValue() != null);
        assertEquals("Pick 2 runners for a forecast or 3 for a tricast", app.viewmodel2.VirtualGamesKt.refusalMessage(viewModel.getGalveBexTicketResult().getValue()));
        assertEquals(0, ticket().size());
    }
}
