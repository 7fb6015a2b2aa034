package nr;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Adapter: stands in for the renamed Hilt fragment helpers (dagger.hilt.internal.Preconditions and
 * dagger.hilt.android.flags.FragmentGetContextFix); hands on to them.
 */
public final class t1_2 {
    private t1_2() {
    }

    /** Hilt's check that a retained fragment is not attached to a second activity. */
    public static void d(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * True when the app turned Hilt's fragment getContext() fix off (callers then keep returning
     * the wrapped context after detach).
     */
    public static boolean B(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
