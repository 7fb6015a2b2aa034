/*
 * A single Function1 callback whose behaviour depends on the mode given at construction; every
 * branch acts on the same AuthDialog and returns Unit. Mode 0 takes a notification list, refreshes
 * the view model's copy, re-renders the dialog and updates the count badge on each tab. Mode 1
 * starts a ViewModelTask in the view model's coroutine scope. Mode 2 sends an AuthResult either to
 * the bonus dialog adapter or to the dialog's handleResult, and every other mode forwards a
 * NotificationEventType to handleEvent. Each branch casts obj without checking, so the caller must
 * pass the type that its mode expects.
 */
package garrelin.notification;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import inbox.BonusDialogAdapter;
import inbox.NotificationEventType;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.results.AuthResult;
import events.NotificationEvent;

import databinding.GameTileHolder;

import ui.ViewExtensions;

import jobs.ViewModelTask;

import config.CasinoNotificationTypes;

import model.NotificationContent;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.viewmodel2.NotificationsViewModel;

public final class GarreLinEventHandler implements Function1 {
    /**
     * Fixed at construction and selects the branch in invoke; any value other than 0, 1 or 2 takes
     * the default branch.
     */
    public final int mode;
    public final AuthDialog dialog;

    public GarreLinEventHandler(AuthDialog authDialog, int mode) {
        this.mode = mode;
        this.dialog = authDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AuthDialog authDialog = this.dialog;
        switch (mode) {
            case 0:
                List list = (List) obj;
                // A null list leaves the stored notifications unchanged, but rendering and the
                // badge updates still run.
                if (list != null) {
                    // Clearing and then calling addAll replaces the contents of the existing list
                    // object instead of swapping in a new list.
                    authDialog.getViewModel().notifications.clear();
                    authDialog.getViewModel().notifications.addAll(list);
                }
                authDialog.renderNotifications();
                // Each tab's root tag, turned into a string, is the notification type whose active
                // count is looked up; a null tag becomes the string "null".
                Iterator<GameTileHolder> it = ((ArrayList<GameTileHolder>) authDialog.tabViews).iterator();
                while (it.hasNext()) {
                    GameTileHolder gameTileHolder = (GameTileHolder) it.next();
                    String valueOf = String.valueOf(gameTileHolder.root.getTag());
                    TextView textView = gameTileHolder.countText;
                    // The badge is visible only for a count above zero. For example, a count of 3
                    // shows "3", while a count of 0 hides the badge and still sets its text to
                    // "0".
                    ViewExtensions.setVisible(textView, authDialog.getViewModel().countActiveByType(valueOf) > 0);
                    textView.setText(String.valueOf(authDialog.getViewModel().countActiveByType(valueOf)));
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                NotificationsViewModel viewModel = authDialog.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                // The task runs on the IO scheduler inside the view model's scope, so the work is
                // tied to the view model's lifetime.
                CoroutineLauncher.launch(scope, DefaultIoScheduler.INSTANCE, null, new ViewModelTask(0L, viewModel, null, 2), 2);
                return unit;
            case 2:
                AuthResult authResult = (AuthResult) obj;
                boolean isNotificationEvent = authResult instanceof NotificationEvent;
                BonusDialogAdapter bonusDialogAdapter = null;
                if (isNotificationEvent) {
                    Iterable notificationTypes = (Iterable) CasinoNotificationTypes.TYPES;
                    NotificationContent notificationContent = ((NotificationEvent) authResult).content;
                    // Only a NotificationEvent whose content type is in
                    // CasinoNotificationTypes.TYPES reaches the bonus dialog; any other
                    // NotificationEvent is ignored and is not passed to handleResult.
                    if (CollectionsKt.contains(notificationTypes, notificationContent.getType())) {
                        RecyclerView.Adapter adapter = ((RecyclerView) authDialog.binding.recyclerView).getAdapter();
                        if (adapter instanceof BonusDialogAdapter) {
                            bonusDialogAdapter = (BonusDialogAdapter) adapter;
                        }
                        if (bonusDialogAdapter != null) {
                            ArrayList messages = notificationContent.getMessages();
                            // Only the first message is used; a null or empty list or null first
                            // entry becomes an empty string.
                            String str = messages != null && !messages.isEmpty() ? (String) messages.get(0) : null;
                            if (str == null) {
                                str = "";
                            }
                            // The pending notification becomes the one the dialog is shown for,
                            // and notifyDataSetChanged then redraws the list with the new message.
                            bonusDialogAdapter.dialogNotification = bonusDialogAdapter.pendingNotification;
                            Log.d("ACCEPT_BONUS", "show bonus dialog with message " + str);
                            Log.d("ACCEPT_BONUS", "show bonus dialog for notif " + bonusDialogAdapter.dialogNotification);
                            bonusDialogAdapter.dialogMessage = str;
                            bonusDialogAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // For any result that is not a NotificationEvent, the bonus dialog's
                    // notification is cleared before the dialog handles the result.
                    RecyclerView.Adapter adapter2 = ((RecyclerView) authDialog.binding.recyclerView).getAdapter();
                    BonusDialogAdapter bonusDialogAdapter2 = adapter2 instanceof BonusDialogAdapter ? (BonusDialogAdapter) adapter2 : null;
                    if (bonusDialogAdapter2 != null) {
                        bonusDialogAdapter2.dialogNotification = null;
                    }
                    authDialog.handleResult(authResult);
                }
                return unit;
            default:
                authDialog.handleEvent((NotificationEventType) obj);
                return unit;
        }
    }
}
