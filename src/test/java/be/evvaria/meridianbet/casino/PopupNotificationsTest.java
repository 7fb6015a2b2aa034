package be.evvaria.meridianbet.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.until;

import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.dialogs.NotificationDialog;
import start.SignedIn;

/** J54: the casino shows the player's popup notifications one after the other (NotificationQueue): a bonus offer taken, then a notice closed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PopupNotificationsTest extends SignedIn {

    @Override
    protected String username() {
        return "tester";
    }

    private static NotificationDialog popup(CasinoActivity casino) {
        for (Fragment fragment : casino.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationDialog && fragment.isAdded()) {
                return (NotificationDialog) fragment;
            }
        }
        return null;
    }

    /** The stand-in's status of the player's notification [id]. */
    private String status(String id) {
        for (JsonElement notification : server.data.get("notifications/by-user").getAsJsonObject().getAsJsonArray("tester")) {
            if (notification.getAsJsonObject().get("id").getAsString().equals(id)) {
                return notification.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theBonusOfferIsTakenThenTheNextPopupShowsAndIsClosed() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        until(() -> popup(casino) != null);
        NotificationDialog first = popup(casino);
        assertEquals("Casino welcome offer", first.binding.title.getText().toString());
        assertEquals("Take the bonus", ((Button) first.binding.primaryButton).getText().toString());
        ((Button) first.binding.primaryButton).performClick();

        until(() -> popup(casino) != null && popup(casino) != first);
        assertEquals("BONUS_ACCEPTED", status("P-1"));
        NotificationDialog second = popup(casino);
        assertEquals("Table games night", second.binding.title.getText().toString());
        ((Button) second.binding.secondaryButton).performClick();
        until(() -> popup(casino) == null);
        assertNull(popup(casino));
    }

    @Test
    public void aPopupConfirmedWithOkIsNotShownAgain() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        until(() -> popup(casino) != null);
        NotificationDialog offer = popup(casino);
        ((Button) offer.binding.secondaryButton).performClick();
        until(() -> popup(casino) != null && popup(casino) != offer);
        NotificationDialog notice = popup(casino);
        assertEquals("Table games night", notice.binding.title.getText().toString());
        assertEquals("OK", ((Button) notice.binding.primaryButton).getText().toString());
        ((Button) notice.binding.primaryButton).performClick();
        until(() -> popup(casino) == null && "CONFIRMED".equals(status("P-2")));
        assertEquals("CONFIRMED", status("P-2"));

        // The casino opened again fetches the popups: none is left to show.
        CasinoActivity again = CasinoLobbyTest.openCasino(activity, "Slots");
        until(() -> again.getNotificationViewModel().getPopups().getValue() != null);
        assertTrue(again.getNotificationViewModel().getPopups().getValue().isEmpty());
        assertNull(popup(again));
    }
}
