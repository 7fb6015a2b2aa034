/*
 * Collects stored preferences into one map for a request. Store keys with the prefixes PREFS_,
 * PREFSLABEL_ and PREFSTYPE_ are grouped by the name after the prefix into one Preference each.
 * Numbers are re-read as long or double, and every value is then written into a JSON object
 * returned under "npref". The singleton's context and store must both be set before getPreferences
 * is called.
 */
package app.inappmessage;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.StringFormatter;
import prefs.Preference;
import pushlog.Logger2;

public enum PushIOPrefs implements PreferenceReader {
    INSTANCE;

    public Context context;
    public PreferenceStore store;

    @Override
    public final HashMap<String, Object> getPreferences(int i) {
        // Any i for which StringFormatter.ordinal gives a non-zero result returns null.
        if (StringFormatter.ordinal(i) != 0) {
            return null;
        }
        if (context == null) {
            Logger2.log(5, "PIOPrefM gRC Context missing.. call init");
            return null;
        }
        HashMap<String, Object> result = new HashMap<>();
        JSONObject json = new JSONObject();
        Logger2.log(2, "PIOPrefM gP Get All PushIO Preferences");
        HashMap<String, Preference> preferences = new HashMap<>();
        Map<String, ?> all = this.store.prefs.getAll();
        Logger2.log(2, "PIOPrefM Size: " + all.size());
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String fullKey = entry.getKey();
            Logger2.log(2, StringFormatter.concat("PIOPrefM gP key: ", fullKey));
            if (fullKey.startsWith("PREFS_") || fullKey.startsWith("PREFSLABEL_") || fullKey.startsWith("PREFSTYPE_")) {
                Object value = entry.getValue();
                String name = fullKey;
                if (fullKey.startsWith("PREFSLABEL_")) {
                    // replaceAll strips every occurrence of the prefix, so the exact equals checks
                    // below decide which field a key fills; for PREFSTYPE_age the name is age.
                    name = fullKey.replaceAll("PREFSLABEL_", "").trim();
                } else if (fullKey.startsWith("PREFS_")) {
                    name = fullKey.replaceAll("PREFS_", "").trim();
                } else if (fullKey.startsWith("PREFSTYPE_")) {
                    name = fullKey.replaceAll("PREFSTYPE_", "").trim();
                }
                Preference preference;
                // Entries for one name share a single Preference, so PREFS_age, PREFSLABEL_age and
                // PREFSTYPE_age merge whatever order the store yields them in.
                if (preferences.containsKey(name)) {
                    preference = preferences.get(name);
                } else {
                    preference = new Preference();
                    preference.key = name;
                }
                if (fullKey.equals("PREFS_" + name)) {
                    preference.value = value;
                } else if (fullKey.equals("PREFSLABEL_" + name)) {
                    // the label is read but not kept
                    String.valueOf(value);
                } else if (fullKey.equals("PREFSTYPE_" + name)) {
                    String typeName = String.valueOf(value);
                    // 1 = NUMBER, 2 = STRING, 3 = BOOLEAN
                    int type;
                    if (typeName.equals("NUMBER")) {
                        type = 1;
                    } else if (typeName.equals("STRING")) {
                        type = 2;
                    } else if (typeName.equals("BOOLEAN")) {
                        type = 3;
                    } else {
                        // An unknown type text aborts the whole call with an exception rather than
                        // skipping one preference.
                        throw new IllegalArgumentException("No enum constant com.pushio.manager.preferences.PushIOPreference.Type."
                                .concat(typeName));
                    }
                    preference.type = type;
                }
                // This check runs after every key of a number preference, so whichever of its
                // value and type keys comes last, the value ends up re-read from the store. A
                // PREFSNUMTYPE_ other than Long or Double leaves the value as first read.
                if (preference.type == 1) {
                    String numberType = this.store.getString("PREFSNUMTYPE_" + preference.key);
                    if ("Long".equalsIgnoreCase(numberType)) {
                        PreferenceStore longStore = this.store;
                        String longKey = "PREFS_" + preference.key;
                        preference.value = Long.valueOf(longStore.prefs.getLong(longKey, 0L));
                    } else if ("Double".equalsIgnoreCase(numberType)) {
                        PreferenceStore doubleStore = this.store;
                        String doubleKey = "PREFS_" + preference.key;
                        // Doubles are stored as their long bit pattern; a missing key yields bits
                        // 0, which decode to 0.0.
                        preference.value = Double.valueOf(Double.longBitsToDouble(doubleStore.prefs.getLong(doubleKey, 0L)));
                    }
                }
                Logger2.log(2, "PIOPrefM gP key: " + name + ", pref: " + preference.value);
                preferences.put(name, preference);
            }
        }
        for (Preference preference : new ArrayList<>(preferences.values())) {
            String prefKey = preference.key;
            Object prefValue = preference.value;
            try {
                // A preference with only a label or type key has a null value, and org.json's put
                // removes the key for null, so that preference is absent from the JSON.
                json.put(prefKey, prefValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // With no values, the map stays empty, so the caller gets an empty map rather than null.
        if (json.length() > 0) {
            result.put("npref", json.toString());
        }
        return result;
    }
}
