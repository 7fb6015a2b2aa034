package jp;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

/**
 * Adapter: stands in for the renamed Dagger/Hilt helpers that R8 merged into one class
 * (dagger.internal.Preconditions and dagger.hilt.android.internal.Contexts); hands on to them.
 */
public final class a_2 {
    private a_2() {
    }

    /** Preconditions.checkNotNullFromProvides: a binding must not provide null. */
    public static <T> T o(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** Contexts.getApplication: the Application behind the context. */
    public static Application D(Context context) {
        return Contexts.getApplication(context);
    }
}
