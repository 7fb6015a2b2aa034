package garrelin.notification;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import co.codemind.meridianbet.jogabets.R;

import com.google.gson.JsonElement;

import databinding.GameTileHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static start.StartApp.until;

/** J54: the profile dialog's notifications row opens the inbox: a tab per type with its unread badge; tapping a notification marks it read. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationsTest extends SignedIn {

    private NotificationsDialog open() {
        StartApp.profileRow(activity, 48);
        NotificationsDialog inbox = (NotificationsDialog) activity.getSupportFragmentManager().findFragmentByTag("NOTIFICATIONS_FRAGMENT");
        until(() -> inbox.root.findViewById(R.id.notifications_progress).getVisibility() == View.GONE);
        return inbox;
    }

    /** The tab's type and its badge ("-" when the badge is hidden). */
    private static String tab(NotificationsDialog inbox, String type) {
        for (GameTileHolder tab : inbox.tabViews) {
            if (type.equals(tab.root.getTag())) {
                return type + " (" + (tab.countText.getVisibility() == View.VISIBLE ? tab.countText.getText() : "-") + ")";
            }
        }
        return null;
    }

    private String status(String id) {
        for (JsonElement notification : server.data.get("notifications/by-user").getAsJsonObject().getAsJsonArray("player1")) {
            if (notification.getAsJsonObject().get("id").getAsString().equals(id)) {
                return notification.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void tabsWithBadgesAndMarkRead() {
        NotificationsDialog inbox = open();
        assertEquals("BONUS (1)", tab(inbox, "BONUS"));
        assertEquals("INFO (1)", tab(inbox, "INFO"));

        inbox.root.findViewWithTag("INFO").performClick();
        RecyclerView list = inbox.root.findViewById(R.id.notifications_list);
        until(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        list.findViewWithTag("N-2").performClick();
        until(() -> "SEEN".equals(status("N-2")));
        assertEquals("SEEN", status("N-2"));
        assertEquals("INFO (-)", tab(inbox, "INFO"));
        assertEquals("BONUS (1)", tab(inbox, "BONUS"));
    }

    @Test
    public void noNotifications() {
        server.data.get("notifications/by-user").getAsJsonObject().remove("player1");
        NotificationsDialog inbox = open();
        assertEquals(View.VISIBLE, inbox.root.findViewById(R.id.notifications_empty).getVisibility());
        assertEquals(0, ((LinearLayout) inbox.root.findViewById(R.id.notifications_tabs)).getChildCount());
    }
}
