// Stand-in for the Oracle Responsys (PushIO) SDK's common utilities (the members the app's copies call).
package app.inappmessage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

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

    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

    /** Server errors and throttling are worth a later retry. */
    public static boolean isRetryable(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode >= 500;
    }

    /** Form-encodes the map ("k=v&k2=v2"); with urlEncode false the values are written as they are. */
    public static String encode(Map<String, String> map, boolean urlEncode) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            if (urlEncode) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported.
                }
            }
            builder.append(entry.getKey()).append('=').append(value);
        }
        return builder.toString();
    }

    public static Date parse(String timestamp) throws ParseException {
        return parseDate(timestamp);
    }

    public static Date parseDate(String timestamp) throws ParseException {
        if (timestamp == null) {
            throw new ParseException("null timestamp", 0);
        }
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).parse(timestamp);
    }

    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String formatDate(Date date, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** Whole hours from start to end; 0 when either is missing. */
    public static long hoursBetween(Date start, Date end) {
        if (start == null || end == null) {
            return 0L;
        }
        return (end.getTime() - start.getTime()) / 3600000L;
    }

    /** The scheme with its leading "pio-" removed, or the scheme itself. */
    public static String getSchemeSuffix(String scheme) {
        if (scheme != null && scheme.startsWith("pio-")) {
            return scheme.substring(4);
        }
        return scheme;
    }

    /** A URI is allowed when it is an http(s) link or uses this app's own "pio-" scheme. */
    public static boolean isAllowedUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || (scheme != null && scheme.startsWith("pio-"));
    }

    public static void logPayload(String json) {
        Logger2.log(2, "Payload: " + json);
    }

    public static String getStringOrDefault(JSONObject json, String key, String fallback) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return fallback;
        }
        return json.optString(key, fallback);
    }
}
