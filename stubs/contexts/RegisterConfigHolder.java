package contexts;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * Adapter: stands in for the renamed dagger.hilt.android.internal.Contexts; hands on to it.
 */
public final class RegisterConfigHolder {
    private RegisterConfigHolder() {
    }

    /** The Application behind the context (Hilt's Contexts.getApplication). */
    public static Application requireApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
