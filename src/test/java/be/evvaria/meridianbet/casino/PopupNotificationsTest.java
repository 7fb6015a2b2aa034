package be.evvaria.meridianbet.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static start.StartApp.until;

import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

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

    @Test
    public void theBonusOfferIsTakenThenTheNextPopupShowsAndIsClosed() {
        CasinoActivity casino = CasinoLobbyTest.openCasino(activity, "Slots");
        until(() -> popup(casino) != null);
        NotificationDialog first = popup(casino);
        assertEquals("Casino welcome offer", first.binding.title.getText().toString());
        assertEquals("Take the bonus", ((Button) first.binding.primaryButton).getText().toString());
        ((Button) first.binding.primaryButton).performClick();

        until(() -> popup(casino) != null && popup(casino) != first);
        JsonObject answer = server.data.get("notifications/state").getAsJsonObject();
        assertEquals("P-1", answer.get("id").getAsString());
        assertEquals("BONUS_ACCEPTED", answer.get("status").getAsString());
        NotificationDialog second = popup(casino);
        assertEquals("Table games night", second.binding.title.getText().toString());
        ((Button) second.binding.secondaryButton).performClick();
        until(() -> popup(casino) == null);
        assertNull(popup(casino));
    }
}
