// The chat SDK's chat host of a ConversationActivity: registers itself on the screen's controller, stops
// running input when released and starts location updates once location is switched on.
package chat;

import base.ChatHost;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

public final class ChatController implements ChatHost {
    public final ConversationActivity activity;

    public ChatController(ConversationActivity activity) {
        this.activity = activity;
        if (activity.conversationController != null) {
            activity.conversationController.d = this;
        }
    }

    /** The screen leaves the foreground: a running footer input is stopped. */
    public void release() {
        if (activity.footerFragment != null && activity.footerFragment.inputController != null) {
            activity.footerFragment.inputController.stop();
        }
    }

    /** Location was switched on from the settings prompt: updates start. */
    public void onLocationEnabled() {
        if (activity.locationHelper != null) {
            activity.locationHelper.startLocationUpdates();
        }
    }
}
