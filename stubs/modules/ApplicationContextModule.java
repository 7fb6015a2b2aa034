package modules;

import android.content.Context;

/**
 * Adapter: stands in for dagger.hilt.android.internal.modules.ApplicationContextModule (its context
 * is private there): the decompiled components read the application context from its field, which
 * they name e or context.
 */
public final class ApplicationContextModule {
    public final Context e;
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.e = context;
        this.context = context;
    }
}
