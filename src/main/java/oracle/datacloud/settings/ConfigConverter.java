/*
 * Converts raw setting strings into typed values, with the mode fixed at construction choosing the
 * rule: mode 3 scales doubles, mode 2 parses JSON maps, and modes 0 and 1 trim strings. Other
 * cases keep the inherited parsing, or return strings as given.
 */
package oracle.datacloud.settings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseRepository;

public final class ConfigConverter extends BaseRepository {
    public final int mode;

    public ConfigConverter(int i) {
        this.mode = i;
    }

    @Override
    public final double parseDouble(String str) {
        // Example: "80" becomes 0.8.
        return this.mode != 3 ? super.parseDouble(str) : Double.parseDouble(str) / 100.0d;
    }

    @Override
    public final HashMap parseMap(String str) {
        if (this.mode != 2) {
            return super.parseMap(str);
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            new HashMap();
            return com.bumptech.glide.c_2.O(jSONObject);
        } catch (JSONException e) {
            // Malformed JSON yields a null map instead of an exception.
            return null;
        }
    }

    @Override
    public final String parseString(String str) {
        int i = this.mode;
        return i != 0 ? i != 1 ? str : str.trim() : str.trim();
    }
}
