package app.evtavio.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.viewmodel2.MainViewModel;
import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;
import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: My Bets lists the player's tickets by variant; a ticket opens its details, is shared and bet again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyBetsTest extends SignedIn {

    /** Opens My Bets from the bottom bar; answers its list once it shows [count] tickets. */
    static ViewGroup myBets(HomeActivity activity, int count) {
        activity.findViewById(R.id.bottom_item_my_bets).performClick();
        StartApp.until(() -> activity.findViewById(R.id.my_bets_list) != null
                && ((ViewGroup) activity.findViewById(R.id.my_bets_list)).getChildCount() == count);
        return activity.findViewById(R.id.my_bets_list);
    }

    /** Opens My Bets and the details of the ticket [id]. */
    static TicketDetailsFragment details(HomeActivity activity, String id) {
        ViewGroup rows = myBets(activity, 3);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().startsWith("#" + id)) {
                rows.getChildAt(i).performClick();
            }
        }
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TicketDetailsFragment") != null);
        TicketDetailsFragment details = (TicketDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("TicketDetailsFragment");
        StartApp.until(() -> details.getView() != null && details.requireView().findViewById(R.id.ticket_bet_again).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void ticketsByVariantDetailsShareAndBetAgain() {
        ViewGroup rows = myBets(activity, 3);
        assertEquals(3, rows.getChildCount());
        activity.findViewById(R.id.my_bets_lost).performClick();
        StartApp.until(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("#901 · LOST"));

        TicketDetailsFragment details = details(activity, "901");
        View view = details.requireView();
        StartApp.until(() -> view.findViewById(R.id.image_view_share).getVisibility() == View.VISIBLE);
        view.findViewById(R.id.image_view_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("901", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Bet again: the ticket's selection goes on the bet slip.
        view.findViewById(R.id.ticket_bet_again).performClick();
        StartApp.until(() -> server.data.containsKey("betslip/by-user"));
        StartApp.until(() -> server.data.get("betslip/by-user").toString().contains("9003"));
        assertTrue(server.data.get("betslip/by-user").toString().contains("\"selectionId\":9003"));

        // A selection's match opens from the ticket.
        java.util.ArrayList<View> match = new java.util.ArrayList<>();
        view.findViewsWithText(match, "Arsenal - Chelsea: 2", View.FIND_VIEWS_WITH_TEXT);
        match.get(0).performClick();
        StartApp.until(() -> activity.getSupportFragmentManager().findFragmentByTag("MATCH_DETAILS_FRAGMENT") != null);
        assertEquals(7001L, activity.getSupportFragmentManager().findFragmentByTag("MATCH_DETAILS_FRAGMENT").getArguments().getLong("EVENT_ID"));

        // From that match, one tap on the bottom bar's My bets shows the bets again.
        myBets(activity, 3);
        assertEquals("MY_BETS_FRAGMENT", activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getTag());
    }

    /** Signed out, My bets shows why it lists nothing: the refusal's message. */
    @Test
    public void signedOutMyBetsShowsTheRefusalsMessage() {
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        main.logout(false);
        StartApp.until(() -> Boolean.FALSE.equals(main.getLoggedIn().getValue()) && server.requests.contains("POST auth/logout"));
        activity.findViewById(R.id.bottom_item_my_bets).performClick();
        StartApp.until(() -> activity.findViewById(R.id.my_bets_empty) != null
                && ((TextView) activity.findViewById(R.id.my_bets_empty)).getText().length() > 0);
        assertEquals("Sign in first", ((TextView) activity.findViewById(R.id.my_bets_empty)).getText().toString());
    }

    /** Tickets shown, then another variant's load is refused (the session ended on the server): the list empties and the refusal's message shows. */
    @Test
    public void aRefusedVariantEmptiesTheListAndShowsWhy() {
        ViewGroup rows = myBets(activity, 3);
        server.data.remove("auth/session");
        activity.findViewById(R.id.my_bets_lost).performClick();
        TextView empty = activity.findViewById(R.id.my_bets_empty);
        StartApp.until(() -> empty.getText().length() > 0);
        assertEquals("Sign in first", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, rows.getChildCount());
    }
}
