// The chat SDK's success listeners of the chat screen; kind 14: the location settings are satisfied, so
// location updates start.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

public final class FlagHolder implements OnSuccessListener<Object> {
    public final ConversationActivity activity;
    public final int kind;

    public FlagHolder(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 14 && activity.locationHelper != null) {
            activity.locationHelper.startLocationUpdates();
        }
    }
}
