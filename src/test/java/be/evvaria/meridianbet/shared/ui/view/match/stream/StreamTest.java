package be.evvaria.meridianbet.shared.ui.view.match.stream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines3.SingleEventFragment;
import co.codemind.meridianbet.jogabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import start.SignedIn;
import start.StartApp;

/** J39: a signed-in player opens an event's stream from match details: its streams a page each, and the ticket overlay with the bet slip. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StreamTest extends SignedIn {

    private static StreamActivity open(Intent intent) {
        StreamActivity stream = Robolectric.buildActivity(StreamActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return stream;
    }

    @Test
    public void theStreamOpensFromMatchDetailsWithTheTicketOverlay() {
        RecyclerView events = StartApp.openTopSport(activity);
        until(() -> events.getAdapter().getItemCount() == 5);
        StartApp.row(events, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SingleEventFragment details = (SingleEventFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // A selection on the slip first: the overlay shows it.
        RecyclerView markets = details.getView().findViewById(R.id.rv_event_selections);
        until(() -> markets.getAdapter().getItemCount() == 2);
        StartApp.row(markets, 1).findViewById(R.id.nb_tv_name2).performClick();
        until(() -> server.requests.contains("POST betslip/selections"));

        View button = details.getView().findViewById(R.id.image_full_screen_stream);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(details.getEventId(), intent.getLongExtra(StreamActivity.EVENT_ID, -1));

        StreamActivity stream = open(intent);
        int cameras = server.data.get("streams/by-event").getAsJsonObject().getAsJsonArray(String.valueOf(details.getEventId())).size();
        until(() -> stream.binding.gameStreamPager.getAdapter().getItemCount() == cameras);
        assertEquals(cameras, stream.binding.gameStreamPager.getAdapter().getItemCount());
        assertEquals(View.GONE, stream.binding.noStream.getVisibility());
        // The overlay: the bet slip as the stand-in keeps it for the player.
        String selections = "Ticket: " + server.data.get("betslip/by-user").getAsJsonObject().getAsJsonObject("player1").getAsJsonArray("items").size() + " selections";
        until(() -> stream.binding.shortTicket.getText().toString().startsWith(selections));
        assertEquals(selections, stream.binding.shortTicket.getText().toString().substring(0, selections.length()));
    }

    @Test
    public void anEventWithoutCamerasHasNoStream() {
        StreamActivity stream = open(new Intent(activity, StreamActivity.class).putExtra(StreamActivity.EVENT_ID, 7002L));
        until(() -> stream.binding.noStream.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, stream.binding.noStream.getVisibility());
        assertEquals(0, stream.binding.gameStreamPager.getAdapter().getItemCount());
    }
}
