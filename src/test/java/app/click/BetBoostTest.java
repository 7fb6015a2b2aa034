package app.click;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.braratro.BraraTroClickState;
import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J33: a bet boost card on the home screen puts its boost on the ticket and takes it off again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BetBoostTest extends SignedIn {

    @Before
    public void noBoostsPicked() {
        BraraTroClickState.addedBoosts.clear();
        BraraTroClickState.canClick = true;
    }

    private View card() {
        RecyclerView boosts = activity.findViewById(R.id.recycler_view_braratro);
        StartApp.until(() -> StartApp.row(boosts, 0) != null && StartApp.row(boosts, 0).findViewById(R.id.background) != null);
        return StartApp.row(boosts, 0);
    }

    private JsonArray slipItems() {
        return server.data.get("betslip/by-user").getAsJsonObject().getAsJsonObject("player1").getAsJsonArray("items");
    }

    private int colour(View card) {
        return ((ColorDrawable) card.findViewById(R.id.background).getBackground()).getColor();
    }

    @Test
    public void aBoostCardAddsItsBoostToTheTicketAndTakesItOff() {
        View card = card();
        assertEquals(0xFF1F2A44, colour(card));

        card.findViewById(R.id.background).performClick();
        StartApp.until(() -> BraraTroClickState.addedBoosts.containsKey("b1") && BraraTroClickState.canClick);
        JsonObject item = slipItems().get(0).getAsJsonObject();
        assertEquals(9001, item.get("selectionId").getAsInt());
        assertEquals("b1", item.get("braraTroId").getAsString());
        StartApp.until(() -> colour(card()) == 0xFFFACC01);
        assertEquals(0xFFFACC01, colour(card()));

        card().findViewById(R.id.background).performClick();
        StartApp.until(() -> BraraTroClickState.addedBoosts.isEmpty() && BraraTroClickState.canClick);
        assertEquals(0, slipItems().size());
        StartApp.until(() -> colour(card()) == 0xFF1F2A44);
        assertEquals(0xFF1F2A44, colour(card()));
    }

    @Test
    public void aBoostNoLongerOfferedStaysOffTheTicketAndTheCardTakesTapsAgain() {
        View card = card();
        server.data.put("boosts", new JsonArray());
        card.findViewById(R.id.background).performClick();
        StartApp.until(() -> BraraTroClickState.canClick);
        assertTrue(BraraTroClickState.addedBoosts.isEmpty());
        assertTrue(!server.data.containsKey("betslip/by-user") || slipItems().size() == 0);
    }

    @Test
    public void aPlacedBoostLeavesItsCardUnpickedAndTheNextTapAddsItAgain() {
        card().findViewById(R.id.background).performClick();
        StartApp.until(() -> BraraTroClickState.addedBoosts.containsKey("b1") && BraraTroClickState.canClick);
        activity.findViewById(R.id.ticket_button).performClick();
        StartApp.until(() -> activity.findViewById(R.id.bet_slip_items) != null && ((ViewGroup) activity.findViewById(R.id.bet_slip_items)).getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.bet_slip_stake)).setText("5");
        activity.findViewById(R.id.bet_slip_place).performClick();
        StartApp.until(() -> server.data.get("tickets/by-user").getAsJsonObject().getAsJsonArray("player1").size() == 4
                && BraraTroClickState.addedBoosts.isEmpty() && colour(card()) == 0xFF1F2A44);
        assertEquals(0xFF1F2A44, colour(card()));

        card().findViewById(R.id.background).performClick();
        StartApp.until(() -> slipItems().size() == 1 && BraraTroClickState.canClick);
        assertEquals("b1", slipItems().get(0).getAsJsonObject().get("braraTroId").getAsString());
    }
}
