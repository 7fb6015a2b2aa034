package app.ticket;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J37: the recommender shows the stand-in's recommended tickets (a withdrawn selection's ticket left out) and puts one
 * ticket's or all tickets' selections onto the bet slip. Nothing in the first commit opens the fragment (no construction,
 * tag or navigator call), so the test puts it in through the activity's navigator.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TicketRecommenderTest extends SignedIn {

    private List<Long> slip() {
        List<Long> ids = new ArrayList<>();
        for (JsonElement item : server.data.get("betslip/by-user").getAsJsonObject().getAsJsonObject("player1").getAsJsonArray("items")) {
            ids.add(item.getAsJsonObject().get("selectionId").getAsLong());
        }
        return ids;
    }

    @Test
    public void recommendedTicketsAreShownAndAddedToTheSlip() {
        // The splash's end opens home in place of whatever shows: a slow start must end before the fragment goes in.
        StartApp.until(() -> activity.findViewById(R.id.splash_container).getVisibility() == android.view.View.GONE);
        TicketRecommenderFragment fragment = new TicketRecommenderFragment();
        activity.getNavigator().showFragment(fragment, "TICKET_RECOMMENDER", false);
        StartApp.until(() -> fragment.getView() != null && fragment.getBinding().recyclerViewTickets.getAdapter().getItemCount() == 2);
        RecyclerView tickets = fragment.getBinding().recyclerViewTickets;
        TextView counter = fragment.getBinding().textViewCurrentTicket;
        assertEquals("1/2", counter.getText().toString());
        StartApp.until(() -> tickets.getChildCount() > 0);
        assertEquals("3.78", ((TextView) tickets.getChildAt(0).findViewById(R.id.text_view_odds)).getText().toString());

        // Next stops at the last ticket.
        fragment.getBinding().textViewNextTicket.performClick();
        fragment.getBinding().textViewNextTicket.performClick();
        assertEquals("2/2", counter.getText().toString());
        fragment.getBinding().textViewPreviousTicket.performClick();

        tickets.getChildAt(0).findViewById(R.id.button_add).performClick();
        StartApp.until(() -> slip().size() == 2);
        assertEquals(List.of(9001L, 9011L), slip());
        StartApp.until(() -> !fragment.hasUnselectedSelections());

        // Adding all: the second ticket's picks take the place of the first's on the same events.
        fragment.getBinding().buttonAddAll.performClick();
        StartApp.until(() -> slip().equals(List.of(9002L, 9012L)));
        StartApp.until(() -> fragment.hasUnselectedSelections());
        assertEquals(List.of(9002L, 9012L), slip());
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("9999")));
        assertTrue(server.requests.contains("GET tickets/recommended"));
    }
}
