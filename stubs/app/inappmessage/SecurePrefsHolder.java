// Stand-in for the Oracle Responsys (PushIO) SDK's process-wide secure preferences holder.
package app.inappmessage;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SecurePrefsHolder {
    public static final SecurePrefsHolder INSTANCE = new SecurePrefsHolder();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public SharedPreferences securePrefs;
}
