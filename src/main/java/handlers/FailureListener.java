// The chat SDK's failure listeners of the chat screen; kind 27: the location settings need a change the user
// can make, so the system prompt is shown (result code 892).
package handlers;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

public final class FailureListener implements OnFailureListener {
    public final ConversationActivity activity;
    public final int kind;

    public FailureListener(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind != 27) {
            return;
        }
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 892);
            } catch (IntentSender.SendIntentException sendError) {
                Log.w("ConversationActivity", "Location settings prompt failed", sendError);
            }
        } else {
            Log.w("ConversationActivity", "Location settings unavailable", e);
        }
    }
}
