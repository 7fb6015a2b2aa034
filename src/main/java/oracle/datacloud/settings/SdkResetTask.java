/*
 * Runs as an SdkTask with priority 9 whose reset() hands the private "ORAEvents" directory to
 * c_2.I, and then passes the context with the five PREFERENCE_FILES names to c_2.o.
 */
package oracle.datacloud.settings;

import android.content.Context;
import android.util.Log;

public final class SdkResetTask extends SdkTask {
    public static final String[] PREFERENCE_FILES = {"ORACLE_STATE_VARIABLES", "ORACLE_SETTINGS", "OraclePrefFile", "OracleConfig", "OracleMeta"};
    public final Context context;

    public SdkResetTask(Context context) {
        this.context = context;
    }

    // Deletes the stored event files and the SDK's shared preference files.
    @Override
    public final Object reset() {
        try {
            com.bumptech.glide.c_2.I(this.context.getDir("ORAEvents", 0));
        } catch (RuntimeException e) {
            Log.e("ORATaskSdkReset", "RuntimeException while deleting previous event files:", e);
        }
        // Kept in its own try, so a RuntimeException from the event directory step is only logged
        // and this step still runs; both paths return null.
        try {
            com.bumptech.glide.c_2.o(this.context, PREFERENCE_FILES);
            return null;
        } catch (RuntimeException e2) {
            Log.e("ORATaskSdkReset", "RuntimeException while deleting previous shared preferences: ", e2);
            return null;
        }
    }

    @Override
    public final int getPriority() {
        return 9;
    }
}
