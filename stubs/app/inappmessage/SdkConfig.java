// Stand-in for the Oracle Responsys (PushIO) SDK's configuration manager: reads pushio_config.json and builds service URLs.
package app.inappmessage;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    public Context context;
    public String apiKey;
    public String baseUrl;
    public String deviceId;
    public final HashMap<String, PreferenceReader> readers = new HashMap<>();

    private SdkConfig() {}

    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open("pushio_config.json")) {
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            JSONObject config = new JSONObject(new String(data, 0, Math.max(read, 0), "UTF-8"));
            apiKey = config.optString("apiKey", null);
            baseUrl = config.optString("baseUrl", "https://api.pushio.com");
        } catch (Exception e) {
            apiKey = null;
        }
    }

    public void register(String deviceId, PreferenceReader reader) {
        this.deviceId = deviceId;
        readers.put(deviceId, reader);
    }

    public boolean isConfigured() {
        return apiKey != null && apiKey.length() > 0;
    }

    /** The service URL for the given request type (9 in-app messages, 17 device token, 19 profile id), or "" when unknown. */
    public String getUrl(int type) {
        if (!isConfigured()) {
            return "";
        }
        String base = baseUrl + "/r/api/v1/" + apiKey;
        switch (type) {
            case 9:
                return base + "/iam";
            case 17:
                return base + "/device";
            case 19:
                return base + "/profile";
            default:
                return "";
        }
    }
}
