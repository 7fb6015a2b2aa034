// Adapter: stands in for the renamed androidx.core.content.ContextCompat as the code names it
// (v4.ContextHelper.mainExecutor) and hands on to ContextCompat.getMainExecutor.
package v4;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
