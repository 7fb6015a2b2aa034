/*
 * Shows queued notifications one at a time on the home activity. pendingNotifications holds, in
 * arrival order, every notification not yet dismissed, and its head is currentNotification.
 * enqueue appends and shows the notification when nothing is current; dismissCurrent drops the
 * head and shows the next. showNotification launches an AvailabilityFragment job in the activity's
 * lifecycle scope, and showDialog builds the NotificationDialog and records it in dialog, so later
 * calls can dismiss or update it.
 */
package app.dialogs;

import app.coroutines.CoroutineLauncher;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;

import be.evvaria.meridianbet.ui.HomeActivity;
import availability.AvailabilityBinding;
import views.ViewUtils;

import be.evvaria.meridianbet.core.modelui.NotificationsUI;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import components.CodeDialogComponent;

public final class NotificationQueue {
    public NotificationsUI currentNotification;
    public Function1 onActionCallback;
    public NotificationDialog dialog;
    /**
     * Set only by hideNotifications and cleared nowhere in this class; while it is set, enqueue
     * still records notifications but showNotification never displays them.
     */
    public boolean paused;
    public final HomeActivity activity;
    public final ArrayList<NotificationsUI> pendingNotifications;

    public NotificationQueue(HomeActivity activity) {
        this.activity = activity;
        this.pendingNotifications = new ArrayList<>();
    }

    /**
     * Forgets the dialog without dismissing it, so a dialog still on screen is left as it is.
     */
    public final void reset() {
        dialog = null;
        currentNotification = null;
        pendingNotifications.clear();
    }

    public final void dismissCurrent() {
        currentNotification = null;

        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;

        // Example: with [A, B] pending and A shown, A is dismissed and removed, then B becomes
        // current and is shown; with only [A], the queue ends empty and currentNotification stays
        // null.
        final ArrayList<NotificationsUI> queue = pendingNotifications;
        if (!queue.isEmpty()) {
            queue.remove(0);
        }

        if (!queue.isEmpty()) {
            currentNotification = queue.get(0);
            showNotification(queue.get(0));
        }
    }

    public final void showNotification(NotificationsUI notification) {
        if (pendingNotifications.isEmpty() || paused) return;

        if (dialog != null) {
            dialog.dismiss();
        }

        CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(activity),
            null,
            null,
            new AvailabilityFragment(this, notification, null),
            3
        );
    }

    public final void hideButtons() {
        // No-op without a dialog; otherwise it leaves only the content group visible, hiding both
        // buttons, the info view and the progress bar.
        if (dialog == null) return;

        AvailabilityBinding b = dialog.binding;
        ((Button) b.primaryButton).setVisibility(View.GONE);
        ((Button) b.secondaryButton).setVisibility(View.GONE);
        b.infoView.setVisibility(View.GONE);
        ViewUtils.setVisible((Group) b.contentGroup, true);
        ((ProgressBar) b.progressBar).setVisibility(View.GONE);
    }

    public final void enqueue(NotificationsUI notification) {
        ArrayList<NotificationsUI> pending = pendingNotifications;
        // Duplicates are found by contains, that is by equals, against every pending notification
        // including the current one, and are dropped.
        boolean isDuplicate = pending.contains(notification);

        if (!isDuplicate) {
            if (currentNotification == null) {
                currentNotification = notification;
                pending.add(notification);
                showNotification(notification);
            } else {
                pending.add(notification);
            }
        }
    }

    /** The casino's names for these steps (app.casino.callbacks.CasinoActivityCallback). */
    public final void addNotification(NotificationsUI notification) {
        enqueue(notification);
    }

    public final void showNextNotification() {
        dismissCurrent();
    }

    public final void onNotificationDismissed() {
        dismissCurrent();
    }

    /** Stops the popups: the queue is dropped and nothing more is shown. */
    public final void hideNotifications() {
        paused = true;
        reset();
    }

    public final void showDialog() {
        final NotificationDialog d = new NotificationDialog();
        d.notification = currentNotification;
        d.codeComponent = new CodeDialogComponent(5);
        d.positiveCallback = new ButtonCallback(this, 0);
        d.negativeCallback = new ButtonCallback(this, 1);
        d.onActionCallback = onActionCallback;
        d.dismissable = true;

        // The dialog field is set only after the loading reset below, so that reset affects only a
        // dialog that was already recorded.
        d.show(activity.getSupportFragmentManager(), "");

        if (dialog != null) {
            dialog.setLoading(false);
        }
        dialog = d;
    }
}
