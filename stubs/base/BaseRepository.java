// Stand-in for the Oracle data-cloud SDK's base setting validator/converter (renamed); the settings
// in oracle.datacloud.settings extend it and override per mode; these are the plain defaults.
package base;

import java.util.HashMap;

public class BaseRepository {
    public boolean isValid(String str) {
        return true;
    }

    public double parseDouble(String str) {
        return Double.parseDouble(str);
    }

    public HashMap parseMap(String str) {
        return null;
    }

    public String parseString(String str) {
        return str;
    }
}
