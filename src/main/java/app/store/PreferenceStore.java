package app.store;

import android.content.SharedPreferences;

/** The SharedPreferences holder that BooleanPref and PersistentTimer read and write through. */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
