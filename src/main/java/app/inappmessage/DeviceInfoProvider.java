/*
 * Supplies device identity and environment data to the SDK and keeps the push device token in sync
 * with the server. init creates or reuses one shared NetworkManager, adds this enum to that
 * manager's listener list, and registers with SdkConfig under the device id. Persistent values
 * such as the uuid, install time, registration key and retry flag all live in the PreferenceStore
 * created there, so init must run before any other method touches storage. sendDeviceToken posts a
 * form-encoded di/dt payload through the network manager, and HttpResponse objects arrive at
 * addListener, which only logs, and at removeListener, which schedules retries. getPreferences
 * builds a fresh key/value map per category for request parameters.
 */
package app.inappmessage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.dispatch2.TaskRunnable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import http.HttpResponse;
import pushlog.Logger2;
import text.StringFormatter;

/**
 * A single-constant enum gives one instance per process; its public fields stay null until init
 * assigns them.
 */
public enum DeviceInfoProvider implements PreferenceReader, SubscriptionListener, EventListener2 {
    INSTANCE;

    public Context context;
    public NetworkManager networkManager;
    public PreferenceStore storage;
    public AtomicInteger retryCount;
    public Handler handler;

    DeviceInfoProvider() {

    }

    public final void init(Context context) {
        // Once a non-null context is stored, later init calls do nothing, even if they pass a
        // different context.
        if (this.context == null) {
            this.context = context;
            // The shared manager is created only when no instance exists yet, and the one built
            // here gets a listener list before it is published, so the contains/add below has a
            // list to work on.
            if (NetworkManager.instance == null) {
                NetworkManager manager = new NetworkManager(1);
                manager.init(context);
                if (manager.listeners == null) {
                    manager.listeners = new CopyOnWriteArrayList<>();
                }
                NetworkManager.instance = manager;
            }
            networkManager = NetworkManager.instance;
            CopyOnWriteArrayList listeners = networkManager.listeners;
            // The duplicate check keeps this provider registered only once on a list that other
            // listeners share.
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
            // Counter read by removeListener to cap retries after a 429 response; it starts at
            // zero.
            retryCount = new AtomicInteger();
            retryCount.set(0);
            // Handler bound to the main looper, so anything posted to it runs on the UI thread
            // whatever thread posts it.
            handler = new Handler(Looper.getMainLooper());
            storage = new PreferenceStore(context);
            // getDeviceId runs here, so a uuid and installed_at are generated and saved during
            // init if none exist; storage must already be assigned on the line above.
            SdkConfig.INSTANCE.register(getDeviceId(), this);
        }
    }

    /**
     * Resends the stored token with force=true, skipping the unchanged-token check; nothing is
     * sent if no token is stored or the SDK is not configured.
     */
    public final void refreshToken() {
        sendDeviceToken(getDeviceToken(), true);
    }

    @Override
    public final void onEvent(Event2 event2) {

        Logger2.log(2, "PIODP oET " + event2);

        // Events are ignored until the SDK is configured, so a pending retry flag stays set until
        // an app-open event arrives after configuration.
        if (SdkConfig.INSTANCE.isConfigured()) {
            String event = event2.name;
            switch (event) {
                // Any of these three app-open names triggers the retry check; other event names
                // have no effect.
                case "$PushAppOpen":
                case "$DeepLinkAppOpen":
                case "$ExplicitAppOpen":
                    //device token retry logic - attempts to send device token to server if this fails at initial launch
                    boolean flagDTRetry = storage.prefs.getBoolean("flagDTRetry", false);
                    if (flagDTRetry) {
                        // The flag is cleared and committed before the resend, so a resend that
                        // fails has to set it again through removeListener; otherwise it stays
                        // cleared.
                        storage.editor.putBoolean("flagDTRetry", false);
                        storage.editor.commit();
                        sendDeviceToken(getDeviceToken(), true);
                    }
                    break;
            }
        }
    }

    @Override
    public final void addListener(HttpResponse jsonResponseHandler) {
        Logger2.log(2, "PIODP oS response: " + (String) jsonResponseHandler.body);
    }

    @Override
    public final void removeListener(HttpResponse jsonResponseHandler) {
        Logger2.log(2, "PIODP oF response: " + (String) jsonResponseHandler.body);
        int responseCode = jsonResponseHandler.statusCode;
        // HTTP 429 starts a new thread running a TaskRunnable for this provider while retryCount
        // is 5 or less. Other codes that DateUtils.isRetryable accepts set flagDTRetry so the next
        // app-open event resends, and any remaining code is only logged.
        if (responseCode == 429) {
            if (retryCount.get() <= 5) {
                new Thread(new TaskRunnable(this, 26)).start();
            }
        } else if (DateUtils.isRetryable(responseCode)) {
            storage.editor.putBoolean("flagDTRetry", true);
            storage.editor.commit();
        }
    }

    /**
     * Returns the stored registration key; callers treat null or empty as no token.
     */
    public final String getDeviceToken() {
        String deviceToken = storage.getString("registration_key");
        Logger2.log(2, StringFormatter.concat("PIODP gDT Device token: ", deviceToken));
        return deviceToken;
    }

    /**
     * Synchronized so that two threads on first use cannot create and store two different UUIDs.
     * The first call stores a random UUID and the install time in whole seconds, e.g.
     * 1700000000123 ms / 1000 = 1700000000; later calls return the stored id.
     */
    public final synchronized String getDeviceId() {
        String deviceId = storage.getString("uuid");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            long installedAt = System.currentTimeMillis() / 1000L;
            storage.putString("uuid", deviceId);
            storage.putLong("installed_at", installedAt);
        }
        Logger2.log(2, "PIODP gU Device Id: " + deviceId);
        return deviceId;
    }

    public final void setDeviceToken(String deviceToken) {
        // Empty tokens are ignored. The send runs before the store because sendDeviceToken
        // compares against the stored token: storing first would make the new token look unchanged
        // and skip the upload.
        if (!TextUtils.isEmpty(deviceToken)) {
            sendDeviceToken(deviceToken);
            storage.putString("registration_key", deviceToken);
        }
    }


    public final void sendDeviceToken(String deviceToken) {
        sendDeviceToken(deviceToken, false);
    }

    /**
     * Sends only when the SDK is configured and the token is non-empty, and then only when forced
     * or when the token differs from the stored one ignoring case. For example, stored "ABC" and
     * new "abc" count as unchanged, so nothing is sent.
     */
    private void sendDeviceToken(String deviceToken, boolean force) {
        SdkConfig configManager = SdkConfig.INSTANCE;
        if (!configManager.isConfigured()) {
            Logger2.log(2, "PIODP sDT SDK not configured");
            return;
        }

        if (TextUtils.isEmpty(deviceToken)) {
            Logger2.log(2, "PIODP sDT Device token is null");
            return;
        }

        String currentToken = getDeviceToken();
        // A missing stored token becomes "" so equalsIgnoreCase can run, and any non-empty new
        // token then counts as changed.
        if (TextUtils.isEmpty(currentToken)) {
            currentToken = "";
        }

        if (force || !currentToken.equalsIgnoreCase(deviceToken)) {
            Logger2.log(2, "PIODP sDT Device token changed, sending updated token");
            HashMap<String, String> map = new HashMap<>();
            String di = getDeviceId();
            map.put("di", di);
            map.put("dt", deviceToken);
            // Request description handed to networkManager.send: a form-encoded body from
            // DateUtils.encode, the URL that SdkConfig.getUrl(17) returns, and the POST method.
            HashMap<String, Object> customHeaders = new HashMap<>();
            customHeaders.put("payload", DateUtils.encode(map, false));
            customHeaders.put("httpRequestUrl", configManager.getUrl(17));
            customHeaders.put("httpRequestContentType", "application/x-www-form-urlencoded");
            customHeaders.put("httpRequestType", "POST");
            networkManager.send(customHeaders);
        } else {
            Logger2.log(2, "PIODP sDT Device token unchanged");
        }
    }

    @Override
    public final HashMap getPreferences(int preferenceCategory) {
        switch (StringFormatter.ordinal(preferenceCategory)) {
            case 0:
                if (context == null) {
                    Logger2.log(2, "PIODP gRC Context missing.. call init");
                    return null;
                }
                TimeZone timeZone = TimeZone.getDefault();
                HashMap<String, String> map = new HashMap<>();
                map.put("dt", getDeviceToken());
                map.put("di", getDeviceId());

                StringBuilder installedAtBuilder = new StringBuilder("");
                // A stored install time of 0 is filled in with the current time in seconds, and a
                // uuid is also created and saved if none exists.
                long installedAt = storage.prefs.getLong("installed_at", 0L);
                if (installedAt == 0) {
                    String uuid = storage.getString("uuid");
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = UUID.randomUUID().toString();
                        storage.putString("uuid", uuid);
                    }
                    installedAt = System.currentTimeMillis() / 1000L;
                    storage.putLong("installed_at", installedAt);
                }
                map.put("ins", installedAtBuilder.append(installedAt).toString());
                // If the package lookup fails, the "appv" key is simply left out of the map.
                try {
                    map.put("appv", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                map.put("cr", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator());
                map.put("l", Locale.getDefault().toString());
                map.put("mf", Build.MANUFACTURER);
                map.put("mod", Build.MODEL);
                map.put("osv", String.valueOf(Build.VERSION.SDK_INT));
                map.put("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
                map.put("h", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
                map.put("d", String.valueOf(context.getResources().getDisplayMetrics().density));
                // "utc" is the zone offset at the current moment in whole seconds, daylight saving
                // included; for example, +5:30 gives 19800000 ms / 1000 = 19800.
                if (timeZone != null) {
                    map.put("tz", timeZone.getID());
                    long seconds = timeZone.getOffset(new Date().getTime()) / 1000;
                    map.put("utc", String.valueOf(seconds));
                }
                return map;
            case 1:
                if (context == null) {
                    Logger2.log(2, "PIODP gUC Context missing.. call init");
                    return null;
                }
                HashMap<String, String> tokenMap = new HashMap<>();
                tokenMap.put("dt", getDeviceToken());
                tokenMap.put("di", getDeviceId());
                return tokenMap;
            case 2:
                if (context == null) {
                    Logger2.log(2, "PIODP gEC Context missing.. call init");
                    return null;
                }
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("di", getDeviceId());
                return map1;
            case 6:
                if (context == null) {
                    Logger2.log(2, "PIODP gEC Context missing.. call init");
                    return null;
                }
                HashMap<String, String> map2 = new HashMap<>();
                // The same id is stored under two key names.
                map2.put("device_id", getDeviceId());
                map2.put("di", getDeviceId());
                return map2;
            case 7:
                if (context == null) {
                    Logger2.log(2, "PIODP gCRC Context missing.. call init");
                    return null;
                }
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("deviceId", getDeviceId());
                map3.put("osVer", String.valueOf(Build.VERSION.SDK_INT));
                // Root detection tries checks in order and stops at the first one that is
                // positive: "test-keys" in the build tags, then a Superuser.apk file, then running
                // which su.
                boolean rooted = false;
                String buildTags = Build.TAGS;
                if (buildTags != null && buildTags.contains("test-keys")) {
                    rooted = true;
                } else {
                    try {
                        File file = new File("/system/app/Superuser.apk");
                        if (file.exists()) {
                            rooted = true;
                        }
                    } catch (Exception e) {
                        Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIODP iR ")));
                    }
                }

                if (!rooted) {
                    try {
                        // rooted is true when "which su" finds su (exit status 0); the next
                        // attempt runs only if exec throws, and false if all three throw.
                        Process process = Runtime.getRuntime().exec("/system/xbin/which su");
                        rooted = process.waitFor() == 0;
                        process.destroy();
                    } catch (Exception e) {
                        try {
                            Process process = Runtime.getRuntime().exec("/system/bin/which su");
                            rooted = process.waitFor() == 0;
                            process.destroy();
                        } catch (Exception ee) {
                            try {
                                Process process = Runtime.getRuntime().exec("which su");
                                rooted = process.waitFor() == 0;
                                process.destroy();
                            } catch (Exception eee) {
                                rooted = false;
                            }
                        }
                    }
                }
                map3.put("jailbroken-rooted", Boolean.toString(rooted));
                map3.put("model", Build.MODEL);
                final String path = context.getFilesDir().getAbsolutePath();
                final StatFs statFs = new StatFs(path);
                long freeBytes = statFs.getAvailableBytes();
                // Bytes are turned into whole MiB by integer division, e.g. 3221225472 / 1048576 =
                // 3072. "freeDiskSpace" gets the bytes available to the app and
                // "availableDiskSpace" gets the total size of the filesystem.
                map3.put("freeDiskSpace", String.valueOf(freeBytes / (1024 * 1024)));
                long totalBytes = statFs.getTotalBytes();
                map3.put("availableDiskSpace", String.valueOf(totalBytes / (1024 * 1024)));

                try {
                    map3.put("appVer", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return map3;
            case 8:
                if (context == null) {
                    Logger2.log(2, "PIODP gPCC Context missing.. call init");
                    return null;
                }
                HashMap<String, String> map4 = new HashMap<>();
                map4.put("di", getDeviceId());
                return map4;
            // Any other category yields null, the same result callers get when the context is
            // missing.
            default:
                return null;
        }
    }
}
