/*
 * Keeps the message-center badge count and shows it on the app icon. updateBadge records the count
 * and, when badging is enabled, saves it and passes it to BadgeHelper. onResult applies the last
 * recorded count again after an HTTP result. Badge failures are logged and do not reach the
 * caller.
 */
package app.inappmessage;

import android.content.Context;
import android.util.Log;

import badges.BadgeException;
import badges.BadgeHelper;
import http.HttpResponse;
import pushlog.Logger2;
import unnamed.StringHelper;

public final class BadgeManager implements ResultCallback {
    public static BadgeManager instance;
    public Context context;
    public PreferenceStore prefs;
    public int badgeCount;

    @Override
    public final void log(String message) {
        throw new NullPointerException();
    }

    public final void updateBadge(int count) {
        // The default is true, so badging stays on unless the key has been set to false.
        boolean badgingEnabled = this.prefs.prefs.getBoolean("messageCenterBadgingEnabled", true);
        ComponentEntryPointB.newInstance(this.context).store.prefs.getBoolean("messageCenterEnabled", false);
        // The count is recorded even when badging is off, so a later onResult applies it.
        this.badgeCount = count;
        if (badgingEnabled) {
            Logger2.log(2, "PIOBM sBC" + badgingEnabled + false);
            this.prefs.putInt(count, "msg_center_badge_count");
            applyBadge(count);
        } else {
            Logger2.log(2, "Please enable message center badging by using setIsMessageCenterBadgingEnabled() API");
        }
    }

    public final void applyBadge(int count) {
        Logger2.log(2, StringHelper.withNumber(count, "PIOBM SBOAI"));
        // The outer catch handles exceptions other than BadgeException, for example a runtime
        // failure inside BadgeHelper.
        try {
            Context context = this.context;
            try {
                BadgeHelper.apply(count, context);
            } catch (BadgeException e) {
                // Level 3 is Log.DEBUG, so the stack trace is written only when that tag is
                // loggable at debug level.
                if (Log.isLoggable("ShortcutBadger", 3)) {
                    Log.d("ShortcutBadger", "Unable to execute badge", e);
                }
            }
        } catch (Exception e) {
            Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIOBM sBOAI error :")));
        }
    }

    @Override
    public final void onResult(HttpResponse httpResponse) {
        // Applies the last count.
        applyBadge(this.badgeCount);
        Object body = httpResponse.body;
    }
}
