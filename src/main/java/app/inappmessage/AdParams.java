/*
 * Enum singleton that supplies stored advertising identifiers as request parameters: when
 * StringFormatter.ordinalOf(i) is 0 it returns a map of those two identifiers; for any other value
 * it returns null.
 */
package app.inappmessage;

import android.text.TextUtils;

import java.util.HashMap;

import text.StringFormatter;

public enum AdParams implements PreferenceReader {
    INSTANCE;

    public PreferenceStore prefs;

    @Override
    public final HashMap getPreferences(int i) {
        if (StringFormatter.ordinalOf(i) != 0) {
            return null;
        }
        HashMap hashMap = new HashMap();
        // Each key is added only when its stored value is non-empty, so the map can be empty.
        if (!TextUtils.isEmpty(this.prefs.getString("orcl_adid"))) {
            hashMap.put("adid", this.prefs.getString("orcl_adid"));
        }
        if (!TextUtils.isEmpty(this.prefs.getString("orcl_edti"))) {
            hashMap.put("edti", this.prefs.getString("orcl_edti"));
        }
        return hashMap;
    }

    AdParams() {
    }
}
