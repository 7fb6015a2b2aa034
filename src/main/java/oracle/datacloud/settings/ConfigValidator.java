/*
 * Checks whether a raw setting string is acceptable, with the int mode given to the constructor
 * selecting one rule inside isValid. The modes fall into families of checks: integer ranges (0, 1,
 * 2, 18, 20, 24–28), true/false text (3, 4, 7, 8, 10–17, 19, 21, 22), non-blank text (5, 6), a
 * JSON object (9) and a percentage double (23). Any other mode, such as 29, goes to the end point
 * array check. Parse failures are caught and reported as false rather than thrown.
 */
package oracle.datacloud.settings;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseRepository;

public final class ConfigValidator extends BaseRepository {
    /**
     * Selects the rule in isValid; a value outside the listed cases falls through to the end point
     * check rather than failing.
     */
    public final int mode;

    public ConfigValidator(int i) {
        this.mode = i;
    }

    @Override
    public final boolean isValid(String str) {
        int i = this.mode;
        // Integer.parseInt throws NumberFormatException for null, surrounding spaces and values
        // beyond int range, so every integer mode returns false for those inputs.
        if (i == 0) {
            try {
                return Integer.parseInt(str) >= 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (i == 1) {
            try {
                // Mode 1 is strictly positive, so "0" fails here while mode 0 accepts it.
                return Integer.parseInt(str) > 0;
            } catch (NumberFormatException e2) {
                return false;
            }
        }
        if (i != 2) {
            // Boolean-text modes skip to the final equalsIgnoreCase check, so "TRUE" passes but
            // "yes" or "1" fails; a null string throws there instead of returning false.
            if (i != 3 && i != 4 && i != 7 && i != 8 && i != 22) {
                if (i != 10 && i != 11 && i != 12 && i != 13 && i != 14 && i != 15 && i != 16) {
                    if (i == 17) {
                        return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false");
                    }
                    if (i == 19) {
                        return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false");
                    }
                    if (i == 21) {
                        return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false");
                    }
                    // Modes 5 and 6 skip to the non-blank check, which rejects null, "" and
                    // whitespace-only text such as "  ".
                    if (i != 5 && i != 6) {
                        if (i == 9) {
                            try {
                                new JSONObject(str);
                                return true;
                            } catch (JSONException e3) {
                                return false;
                            }
                        }
                        if (i == 18) {
                            try {
                                return Integer.parseInt(str) > 0;
                            } catch (NumberFormatException e4) {
                                return false;
                            }
                        }
                        if (i == 20) {
                            try {
                                int parseInt = Integer.parseInt(str);
                                // Accepts 1 to 15: "15" passes, while "16" and "0" fail.
                                return parseInt > 0 && parseInt < 16;
                            } catch (NumberFormatException e5) {
                                return false;
                            }
                        }
                        if (i == 23) {
                            try {
                                // Double.parseDouble ignores surrounding whitespace, so this check
                                // is what rejects " 50"; "50.5" passes and "100.1" fails.
                                if (str.contains(" ")) {
                                    return false;
                                }
                                double parseDouble = Double.parseDouble(str);
                                return parseDouble >= 0.0d && parseDouble <= 100.0d;
                            } catch (NumberFormatException e6) {
                                return false;
                            }
                        }
                        if (i == 24) {
                            try {
                                int parseInt2 = Integer.parseInt(str);
                                // Accepts 1 to 250, so "250" passes and "251" fails.
                                return parseInt2 > 0 && 250 >= parseInt2;
                            } catch (NumberFormatException e7) {
                                return false;
                            }
                        }
                        if (i != 25 && i != 26 && i != 27) {
                            if (i == 28) {
                                try {
                                    int parseInt3 = Integer.parseInt(str);
                                    // Inclusive 0 to 100, but integers only, so "12.5" fails here
                                    // although mode 23 would accept it.
                                    return parseInt3 >= 0 && parseInt3 <= 100;
                                } catch (NumberFormatException e8) {
                                    return false;
                                }
                            }
                            // End point configuration: a JSON array of objects with a valid URL and an account id
                            if (TextUtils.isEmpty(str)) {
                                return false;
                            }
                            JSONArray jSONArray = null;
                            try {
                                jSONArray = new JSONArray(str);
                            } catch (JSONException e9) {
                                // A parse failure is logged and leaves jSONArray null, which the
                                // next check turns into false.
                                Log.e("ORAEndPointConfigValida", "JSON parsing exception", e9);
                            }
                            if (jSONArray == null) {
                                return false;
                            }
                            // An empty array such as "[ ]" skips the loop and is valid.
                            if (jSONArray.length() != 0) {
                                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                    JSONObject optJSONObject = jSONArray.optJSONObject(i2);
                                    // Every element must be an object; a string or number entry
                                    // makes the whole array invalid.
                                    if (optJSONObject == null) {
                                        return false;
                                    }
                                    String optString = optJSONObject.optString("ora_dc_collection_url");
                                    // The URL must be non-empty and pass c_2.B; a missing key
                                    // gives "" from optString and fails.
                                    if (TextUtils.isEmpty(optString) || !com.bumptech.glide.c_2.B(optString)) {
                                        return false;
                                    }
                                    String optString2 = optJSONObject.optString("ora_dc_account_guid");
                                    // The account id must be present and contain no space
                                    // anywhere.
                                    if (TextUtils.isEmpty(optString2) || optString2.contains(" ")) {
                                        return false;
                                    }
                                }
                            }
                            return true;
                        }
                        try {
                            // Modes 25 to 27 only require a positive integer, with no upper bound.
                            return Integer.parseInt(str) > 0;
                        } catch (NumberFormatException e10) {
                            return false;
                        }
                    }
                    if (TextUtils.isEmpty(str)) {
                        return false;
                    }
                    if (str.trim().isEmpty()) {
                        return false;
                    }
                    return true;
                }
            }
            return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false");
        }
        try {
            return Integer.parseInt(str) > 0;
        } catch (NumberFormatException e11) {
            return false;
        }
    }
}
