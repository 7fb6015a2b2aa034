/*
 * Defines the SDK's configuration settings as enum constants, each pairing a key, a type name, a
 * default string, a validator and a converter. fromKey finds a constant by key, and isValidValue
 * forwards a candidate string to that constant's validator. The typed getters read the current
 * string, using overrideValue instead of value when it is non-null. The string, double and map
 * getters pass that string through the converter, while getBoolValue and getIntValue parse it
 * directly. Because each enum constant is a single shared instance, value and overrideValue are
 * process-wide state guarded by the synchronized methods.
 */
package oracle.datacloud.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import config.ConfigSetting;
import base.BaseRepository;

public enum DataCloudSetting implements ConfigSetting {
    ENABLED("ora_dc_enabled", "Boolean", "true", new ConfigValidator(8), new BaseRepository()),
    MAX_PERSISTED_EVENTS("ora_dc_event_table_size_maximum", "Integer", "5000", new BaseRepository(), new BaseRepository()),
    SEND_INTERVAL_MILLIS("ora_dc_send_interval_millis", "Integer", "60000", new ConfigValidator(18), new BaseRepository()),
    /**
     * getDoubleValue returns 0.8 for the default "80" because converter mode 3 divides by 100;
     * validator 23 limits raw input to 0–100.
     */
    AUTO_SEND_THRESHOLD_PERCENT("ora_dc_auto_send_threshold_percent", "Double", "80", new ConfigValidator(23), new ConfigConverter(3)),
    EVENTS_PER_SEND("ora_dc_event_send_maximum", "Integer", "250", new ConfigValidator(24), new BaseRepository()),
    /**
     * Validator 29 matches no explicit mode, so it uses the end point array check, which the
     * default "[ ]" passes as an empty array.
     */
    END_POINT_CONFIG("ora_dc_end_point_config", "String", "[ ]", new ConfigValidator(29), new BaseRepository()),
    HTTP_CONNECT_TIMEOUT_MILLIS("ora_dc_http_connect_timeout_millis", "String", "10000", new ConfigValidator(25), new BaseRepository()),
    HTTP_READ_TIMEOUT_MILLIS("ora_dc_http_read_timeout_millis", "Integer", "30000", new ConfigValidator(26), new BaseRepository()),
    BATTERY_CHECK_MILLIS("ora_dc_battery_check_millis", "Integer", "300000", new ConfigValidator(27), new BaseRepository()),
    BATTERY_MIN_CHG_PERCENT("ora_dc_battery_min_charge_percent", "Integer", "20", new ConfigValidator(28), new BaseRepository()),
    REFERRER_CHECK_TIMEOUT_MILLIS("ora_dc_referrer_check_timeout_millis", "Integer", "5000", new ConfigValidator(0), new BaseRepository()),
    MAX_SESSION_MILLIS("ora_dc_max_session_millis", "Integer", "28800000", new ConfigValidator(1), new BaseRepository()),
    SESSION_TIMEOUT_MILLIS("ora_dc_session_timeout_millis", "Integer", "1800000", new ConfigValidator(2), new BaseRepository()),
    ONLY_SEND_OVER_WIFI("ora_dc_only_send_over_wifi", "Boolean", "false", new ConfigValidator(3), new BaseRepository()),
    REPORT_LOCATION_ENABLED("ora_dc_report_location_enabled", "Boolean", "false", new ConfigValidator(4), new BaseRepository()),
    /**
     * The name and version defaults are empty and are filled by resolveDynamicValue; their
     * validators reject blank text and their converters trim on read.
     */
    APP_NAME("ora_dc_app_name", "String", "", new ConfigValidator(5), new ConfigConverter(0)),
    APP_VERSION("ora_dc_app_version", "String", "", new ConfigValidator(6), new ConfigConverter(1)),
    MASK_IP_ENABLED("ora_dc_mask_ip_enabled", "Boolean", "false", new ConfigValidator(7), new BaseRepository()),
    /**
     * Must be a JSON object; getMapValue yields null if the stored text is not valid JSON.
     */
    EXTRA_PARAMS("ora_dc_extra_params", "Map", "{}", new ConfigValidator(9), new ConfigConverter(2)),
    SEND_UNIQUE_ID_ENABLED("ora_dc_send_unique_id_enabled", "Boolean", "true", new ConfigValidator(10), new BaseRepository()),
    APP_START_AUTO_ENABLED("ora_dc_app_start_auto_enabled", "Boolean", "false", new ConfigValidator(11), new BaseRepository()),
    FOREGROUND_AUTO_ENABLED("ora_dc_foreground_auto_enabled", "Boolean", "false", new ConfigValidator(12), new BaseRepository()),
    PUSH_AUTO_ENABLED("ora_dc_push_auto_enabled", "Boolean", "false", new ConfigValidator(13), new BaseRepository()),
    ERROR_AUTO_ENABLED("ora_dc_error_auto_enabled", "Boolean", "false", new ConfigValidator(14), new BaseRepository()),
    ACTIVITY_AUTO_ENABLED("ora_dc_activity_auto_enabled", "Boolean", "false", new ConfigValidator(15), new BaseRepository()),
    FRAGMENT_AUTO_ENABLED("ora_dc_fragment_auto_enabled", "Boolean", "false", new ConfigValidator(16), new BaseRepository()),
    IMMEDIATE_EVENT_STORING_ENABLED("ora_dc_immediate_event_storing_enabled", "Boolean", "true", new ConfigValidator(17), new BaseRepository()),
    SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED("ora_dc_send_screen_view_with_activity_view_enabled", "Boolean", "false", new ConfigValidator(19), new BaseRepository()),
    /**
     * Validator 20 allows 1 to 15 threads.
     */
    HTTP_THREAD_COUNT("ora_dc_http_thread_count", "Integer", "2", new ConfigValidator(20), new BaseRepository()),
    HTTP_BACKGROUND_TASK_ENABLED("ora_dc_http_background_task_enabled", "Boolean", "false", new ConfigValidator(21), new BaseRepository()),
    FLUSH_EVENTS_IN_APP_BACKGROUND("ora_dc_flush_events_in_app_background", "Boolean", "true", new ConfigValidator(22), new BaseRepository()),
    MODULES("ora_dc_modules", "String", "", new SettingValidator(14), new BaseRepository());

    public final String key;
    /**
     * When non-null, it replaces value in every typed getter, and value is left unchanged.
     */
    public String overrideValue;
    public final BaseRepository validator;
    /**
     * Starts as the default string; resolveDynamicValue overwrites it for the app name and version
     * keys.
     */
    public String value;
    public final String valueType;
    public final BaseRepository converter;

    DataCloudSetting(String str, String str2, String str3, BaseRepository baseRepository, BaseRepository baseRepository2) {
        this.valueType = str2;
        this.value = str3;
        this.validator = baseRepository;
        this.converter = baseRepository2;
        this.key = str;
    }

    /**
     * Scans all constants with exact, case-sensitive key matching; it returns null when nothing
     * matches, including for a null key.
     */
    public static DataCloudSetting fromKey(String str) {
        for (DataCloudSetting dataCloudSetting : values()) {
            if (dataCloudSetting.key.equals(str)) {
                return dataCloudSetting;
            }
        }
        return null;
    }

    // The app name and version settings take their value from the running application.
    @Override
    public final synchronized String resolveDynamicValue(Context context) {
        if (this.key.equals("ora_dc_app_name")) {
            String str = "";
            // A label resource wins; if there is none or it resolves to empty text, the package
            // manager label is used.
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                str = applicationInfo.labelRes != 0 ? context.getString(applicationInfo.labelRes) : "";
                if (TextUtils.isEmpty(str)) {
                    str = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                }
            } catch (RuntimeException e) {
                // On failure the value falls back to "", or to whatever label was read before the
                // exception.
                Log.e("ORABaseConfigSettings", "RuntimeException determining application name", e);
            }
            this.value = str;
        } else if (this.key.equals("ora_dc_app_version")) {
            // Cleared first so that a failing lookup leaves "" instead of a stale version.
            this.value = "";
            try {
                this.value = com.bumptech.glide.c_2.v(context);
            } catch (RuntimeException e2) {
                Log.e("ORABaseConfigSettings", "RuntimeException determining application version from label resource", e2);
            }
        }
        // Other keys return their current value untouched.
        return this.value;
    }

    @Override
    public final synchronized boolean getBoolValue() {
        String str;
        String str2 = this.overrideValue;
        if (str2 == null) {
            this.converter.getClass();
            str = this.value;
        } else {
            this.converter.getClass();
            str = str2;
        }
        // Boolean.parseBoolean returns true only for "true" in any case; every other string,
        // including null, gives false.
        return Boolean.parseBoolean(str);
    }

    @Override
    public final synchronized double getDoubleValue() {
        String str = this.overrideValue;
        if (str == null) {
            return this.converter.parseDouble(this.value);
        }
        return this.converter.parseDouble(str);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final synchronized Map getMapValue() {
        String str = this.overrideValue;
        if (str == null) {
            return this.converter.parseMap(this.value);
        }
        return this.converter.parseMap(str);
    }

    @Override
    public final synchronized String getStringValue() {
        String str = this.overrideValue;
        if (str == null) {
            // With ConfigConverter modes 0 and 1, as used by APP_NAME and APP_VERSION, surrounding
            // whitespace is trimmed.
            return this.converter.parseString(this.value);
        }
        return this.converter.parseString(str);
    }

    @Override
    public final String getTypeName() {
        return this.valueType;
    }

    @Override
    public final synchronized int getIntValue() {
        String str;
        if (this.overrideValue == null) {
            this.converter.getClass();
            str = this.value;
        } else {
            this.converter.getClass();
            str = this.overrideValue;
        }
        // Throws NumberFormatException for non-integer text, such as an override of "abc" or
        // "1.5".
        return Integer.parseInt(str);
    }

    @Override
    public final boolean isValidValue(String str) {
        // Not synchronized and reads no mutable state; it only forwards to the validator chosen
        // for this constant.
        return this.validator.isValid(str);
    }
}
