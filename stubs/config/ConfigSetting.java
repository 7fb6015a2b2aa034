// Stand-in for the Oracle data-cloud SDK's setting interface (renamed); only what DataCloudSetting overrides.
package config;

import android.content.Context;

import java.util.Map;

public interface ConfigSetting {
    String resolveDynamicValue(Context context);

    boolean getBoolValue();

    double getDoubleValue();

    String getKey();

    Map getMapValue();

    String getStringValue();

    String getTypeName();

    int getIntValue();

    boolean isValidValue(String str);
}
