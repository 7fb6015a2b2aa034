/*
 * Wraps the preferences file "pushio_store" with typed getters and setters, each of which commits
 * at once. Construction also initializes, once per process, an encrypted preferences store in
 * SecurePrefsHolder using a master key. On first use it copies a fixed set of keys, plus any key
 * starting with "category.", from the app's package-named preferences file. A static helper lists
 * log files in the app's files directory.
 */
package app.inappmessage;

import android.content.Context;
import android.content.SharedPreferences;

import casino.ui.RangeValuePair;
import pushlog.Logger2;
import security.SecurePrefsFactory;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PreferenceStore {
    /**
     * One editor is reused for every write; each setter commits right after its change, so getters
     * see the value immediately.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("pushio_store", 0);
        this.editor = this.prefs.edit();
        SecurePrefsHolder securePrefsHolder = SecurePrefsHolder.INSTANCE;
        // compareAndSet makes the secure-store setup run at most once per process, even when
        // several stores are created. If setup throws, the flag stays set and securePrefs is left
        // unassigned.
        if (securePrefsHolder.initialized.compareAndSet(false, true)) {
            try {
                Context applicationContext = context.getApplicationContext();
                RangeValuePair rangeValuePair = new RangeValuePair(applicationContext, "rsys_master_key");
                rangeValuePair.initialize();
                securePrefsHolder.securePrefs = SecurePrefsFactory.create(applicationContext, "pio_secure_prefs", rangeValuePair.getMasterKey());
            } catch (GeneralSecurityException | IOException e) {
                Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIOSS init ")));
            }
        }
        // The migrated flag limits the copy to one run; it is set even when no key matches.
        if (!this.prefs.getBoolean("pushio_data_migrated", false)) {
            // Copy known keys from the app's default preferences file once
            SharedPreferences legacyPrefs = context.getSharedPreferences(context.getApplicationContext().getPackageName(), 0);
            if (legacyPrefs.getAll() != null) {
                for (Map.Entry<String, ?> entry : legacyPrefs.getAll().entrySet()) {
                    Object value = entry.getValue();
                    String key = entry.getKey();
                    ArrayList keys = new ArrayList();
                    keys.add("publisher.");
                    keys.add("uuid");
                    keys.add("installed_at");
                    keys.add("registration_key");
                    keys.add("last_version");
                    keys.add("project_id");
                    keys.add("pushio_eid");
                    keys.add("user_id");
                    keys.add("pio_verified_user_id");
                    keys.add("retry_backoff_time");
                    keys.add("broadcast_registered_key");
                    keys.add("last_update");
                    keys.add("small_icon_res");
                    keys.add("large_icon_res");
                    keys.add("notification_service");
                    keys.add("stack_notifications");
                    keys.add("notification_count");
                    // Only String, Set, Integer, Long, Float and Boolean values are copied; other
                    // value types are skipped.
                    if (keys.contains(key) || key.startsWith("category.")) {
                        if (value instanceof String) {
                            putString(key, (String) value);
                        } else if (value instanceof Set) {
                            this.editor.putStringSet(key, (Set) value);
                            this.editor.commit();
                        } else if (value instanceof Integer) {
                            putInt(((Integer) value).intValue(), key);
                        } else if (value instanceof Long) {
                            putLong(key, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            this.editor.putFloat(key, ((Float) value).floatValue());
                            this.editor.commit();
                        } else if (value instanceof Boolean) {
                            this.editor.putBoolean(key, ((Boolean) value).booleanValue());
                            this.editor.commit();
                        }
                    }
                }
            }
            this.editor.putBoolean("pushio_data_migrated", true);
            this.editor.commit();
        }
    }

    /**
     * Returns null when the reference or its context is gone, or when the files directory is null.
     * Returns an empty array when the directory is missing and cannot be created. Otherwise it
     * returns the names that LogFileFilter.filter accepts.
     */
    public static String[] listLogFiles(WeakReference weakReference) {
        Context context;
        if (weakReference != null) {
            context = (Context) weakReference.get();
        } else {
            context = null;
        }
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                Logger2.log(3, " PIOPerM fFWE Searching for logs in: " + filesDir.getAbsolutePath());
                if (filesDir.exists() || filesDir.mkdir()) {
                    return filesDir.list(LogFileFilter.filter);
                }
                return new String[0];
            }
            Logger2.log(3, "PIOPerM fFWE file path is null.");
        }
        return null;
    }

    /**
     * Missing keys read as 0.
     */
    public final int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    /**
     * Missing keys read as null.
     */
    public final String getString(String key) {
        return this.prefs.getString(key, null);
    }

    /**
     * The value comes before the key, unlike putLong and putString.
     */
    public final void putInt(int value, String key) {
        this.editor.putInt(key, value);
        this.editor.commit();
    }

    public final void putLong(String key, long value) {
        this.editor.putLong(key, value);
        this.editor.commit();
    }

    /**
     * Returns the commit result; a null value removes the key.
     */
    public final boolean putString(String key, String value) {
        this.editor.putString(key, value);
        return this.editor.commit();
    }

    /**
     * Commits the removal at once and returns whether it succeeded.
     */
    public final boolean remove(String key) {
        this.editor.remove(key);
        return this.editor.commit();
    }
}
