// Stand-in for the Oracle ODA chat SDK's conversation bridge: links a chat controller to the SDK's stored
// preferences (the profile store) and records when the chat screen comes back to the foreground.
package controller;

import com.bumptech.glide.d_2;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public final class ConversationBridge {
    /** How often the chat screen was resumed. */
    public static int resumeCount;

    public final com.google.android.gms.common.api.d_2 profile;
    public final int kind;

    public ConversationBridge(com.google.android.gms.common.api.d_2 profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    public String read(String key) {
        return com.google.android.gms.common.api.d_2.e == null ? "" : com.google.android.gms.common.api.d_2.e.getString(key, "");
    }

    public void write(String key, String value) {
        com.google.android.gms.common.api.d_2.n(key, value);
    }

    /** The chat screen is back: a dropped connection (state 3) is reopened. */
    public static void resume() {
        resumeCount++;
        if (BotsService.state == 3) {
            d_2.p();
        }
    }
}
