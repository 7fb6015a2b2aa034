package platform;

import android.content.Context;

/** Holds the application context for the objects the DI graph builds around it. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
