/*
 * Button callback for the notification dialog; it acts on whichever dialog the NotificationQueue
 * holds when it is invoked, not on the one it was created for.
 */
package app.dialogs;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonCallback implements Function0 {
    public final int action;
    public final NotificationQueue queue;

    public ButtonCallback(NotificationQueue queue, int action) {
        this.action = action;
        this.queue = queue;
    }

    // 0 re-enables the shown dialog, 1 puts it into loading state, anything else dismisses it
    @Override
    public final Object invoke() {
        // NotificationQueue.showDialog wires action 0 as the positive callback and 1 as the
        // negative one. With no dialog held, both do nothing, while other actions still advance
        // the queue.
        switch (action) {
            case 0:
                {
                    NotificationDialog dialog = queue.dialog;
                    if (dialog != null) {
                        ((Button) dialog.binding.primaryButton).setClickable(true);
                        dialog.setLoading(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NotificationDialog dialog = queue.dialog;
                    if (dialog != null) {
                        dialog.setLoading(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                queue.dismissCurrent();
                return Unit.INSTANCE;
        }
    }
}
