/*
 * Handles a long press on one bottom-bar item. It first logs a "CustomNav" analytics event when an
 * analytics instance is available. Then, only if the item's position is in the widget's
 * long-clickable set and the widget has a menu-event listener, it sends that listener a long-click
 * event with the item's id and index.
 */
package app.bottombar;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function1;

public final class BottomBarLongClickListener implements View.OnLongClickListener {
    public final BottomBarItemWidget widget;
    public final int position;
    public final BottomBarItemUI item;

    public BottomBarLongClickListener(BottomBarItemWidget bottomBarItemWidget, int i, BottomBarItemUI bottomBarItemUI) {
        this.widget = bottomBarItemWidget;
        this.position = i;
        this.item = bottomBarItemUI;
    }

    @Override
    public final boolean onLongClick(View view) {
        // When the logger holds no analytics instance, logging is skipped and the rest of the
        // handler still runs.
        FirebaseAnalytics analytics = (FirebaseAnalytics) AnalyticsLogger.INSTANCE.getSmallThrottle().v;
        if (analytics != null) {
            analytics.a(new Bundle(), "CustomNav");
        }
        BottomBarItemWidget widget = this.widget;
        if (widget.longClickablePositions.contains(this.position)) {
            Function1 listener = widget.onMenuEvent;
            if (listener != null) {
                BottomBarItemUI item = this.item;
                listener.invoke(new MenuEvent.MenuItemLongClicked(item.getItemId(), item.getIndex()));
            }
        }
        // Returning true consumes the long press in every case, even when no event is sent, so a
        // plain click does not also fire on release.
        return true;
    }
}
