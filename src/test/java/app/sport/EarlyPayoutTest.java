package app.sport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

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

/** J36: the home widget shows the early payout offers and their sports; a sport opens its offers (FactoryHost), an offer its match. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EarlyPayoutTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static List<String> texts(ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void homeWidgetOpensASportsEarlyPayoutOffersAndAnOfferItsMatch() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        ViewGroup sports = activity.findViewById(R.id.layout_early_payout_sports);
        RecyclerView cards = activity.findViewById(R.id.recycler_view_items);
        StartApp.until(() -> sports.getChildCount() == 2 && cards.getChildCount() == 3);
        assertEquals(List.of("Football", "Basketball"), texts(sports));
        assertEquals(List.of("Arsenal - Chelsea", "Liverpool - Everton", "Real Madrid - Olympiacos"), texts(cards));

        sports.getChildAt(0).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("EARLY_PAYOUT_FRAGMENT") instanceof FactoryHost
                && ((FactoryHost) activity.getSupportFragmentManager().findFragmentByTag("EARLY_PAYOUT_FRAGMENT")).binding.recyclerView.getChildCount() == 2);
        RecyclerView offers = ((FactoryHost) activity.getSupportFragmentManager().findFragmentByTag("EARLY_PAYOUT_FRAGMENT")).binding.recyclerView;
        assertEquals(List.of("Arsenal - Chelsea", "Liverpool - Everton"), texts(offers));

        offers.getChildAt(1).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("MATCH_DETAILS_FRAGMENT") != null);
        assertEquals(7101L, ((app.coroutines3.SingleEventFragment) activity.getSupportFragmentManager().findFragmentByTag("MATCH_DETAILS_FRAGMENT")).requireArguments().getLong("EVENT_ID"));
    }

    /** Early payout switched off in the start-up configuration: the widget asks for no sports and shows none. */
    @Test
    public void switchedOffEarlyPayoutShowsNoSports() {
        LocalServer server = LocalServer.start();
        server.data.get("configuration/initial").getAsJsonObject().addProperty("enableEarlyPayout", false);
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        RecyclerView cards = activity.findViewById(R.id.recycler_view_items);
        StartApp.until(() -> cards.getChildCount() == 3);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_early_payout_sports)).getChildCount());
        assertEquals(false, server.requests.stream().anyMatch(r -> r.contains("sports/active/early-payout")));
    }
}
