/*
 * Previous/next click handler for WidgetNotificationGarreLinGames. It moves the widget's position
 * by one within bounds and calls showPosition with the new value, and it does nothing at either
 * end.
 */
package garrelin.notification;

import android.view.View;

import be.evvaria.meridianbet.core.api.dto.response.GarreLinGame;
import be.evvaria.meridianbet.core.modelui.NotificationsUI;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames;

import java.util.List;

public final class PageNavigationClickListener implements View.OnClickListener {
    public final int direction;
    public final WidgetNotificationGarreLinGames widget;

    public PageNavigationClickListener(WidgetNotificationGarreLinGames widgetNotificationGarreLinGames, int direction) {
        this.direction = direction;
        this.widget = widgetNotificationGarreLinGames;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int limit;
        switch (this.direction) {
            // Moving backward stops at 1: from 2 it moves to 1, and from 1 or below nothing
            // happens, so this button never reaches position 0.
            case 0:
                WidgetNotificationGarreLinGames widgetNotificationGarreLinGames = this.widget;
                int current = widgetNotificationGarreLinGames.position;
                if (current > 1) {
                    int previous = current - 1;
                    widgetNotificationGarreLinGames.position = previous;
                    widgetNotificationGarreLinGames.showPosition(previous);
                    return;
                }
                return;
            default:
                WidgetNotificationGarreLinGames widgetNotificationGarreLinGames2 = this.widget;
                int position = widgetNotificationGarreLinGames2.position;
                NotificationsUI notificationsUI = widgetNotificationGarreLinGames2.notification;
                List<GarreLinGame> garreLinGames;
                if (notificationsUI != null && (garreLinGames = notificationsUI.getGarreLinGames()) != null) {
                    // The forward limit is the game count minus two. With 5 games the limit is 3,
                    // so the position advances up to 3 and then stops. A missing notification or
                    // game list gives a limit of 0, so there is no forward move from any position
                    // of 0 or above.
                    limit = garreLinGames.size() - 2;
                } else {
                    limit = 0;
                }
                if (position < limit) {
                    int next = widgetNotificationGarreLinGames2.position + 1;
                    widgetNotificationGarreLinGames2.position = next;
                    widgetNotificationGarreLinGames2.showPosition(next);
                    return;
                }
                return;
        }
    }
}
