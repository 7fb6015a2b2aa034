// Stand-in for the Oracle Responsys (PushIO) SDK's common utilities (the members the app's copies call).
package app.inappmessage;

import android.content.Intent;
import android.os.Bundle;

import pushlog.Logger2;

public final class DateUtils {
    private DateUtils() {}

    /** Logs the intent's action and extras. */
    public static void dumpIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Logger2.log(2, "Intent action: " + intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Logger2.log(2, key + ": " + extras.get(key));
            }
        }
    }
}
