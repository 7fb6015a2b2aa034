/*
 * A deferred paging step for WidgetNotificationGarreLinGames: mode 0 passes the stored position to
 * the widget's static applyPosition, and any other mode calls showPosition on the widget with that
 * position.
 */
package garrelin.notification;

import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames;

public final class GarreLinPageRunnable implements Runnable {
    /**
     * Captured at construction, so the runnable applies the position from the time it was created,
     * even if the widget's position changes before it runs.
     */
    public final int position;
    public final int mode;
    public final WidgetNotificationGarreLinGames widget;

    public GarreLinPageRunnable(WidgetNotificationGarreLinGames widgetNotificationGarreLinGames, int position, int mode) {
        this.mode = mode;
        this.widget = widgetNotificationGarreLinGames;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int position = this.position;
        WidgetNotificationGarreLinGames widgetNotificationGarreLinGames = this.widget;
        switch (mode) {
            case 0:
                WidgetNotificationGarreLinGames.applyPosition(widgetNotificationGarreLinGames, position);
                return;
            default:
                int initial = WidgetNotificationGarreLinGames.initialPosition;
                widgetNotificationGarreLinGames.showPosition(position);
                return;
        }
    }
}
