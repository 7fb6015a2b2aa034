package checks;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Adapter: stands in for the renamed Hilt fragment helpers (dagger.hilt.internal.Preconditions and
 * dagger.hilt.android.flags.FragmentGetContextFix); hands on to them. The decompiled fragments call
 * them under several invented names, all kept here.
 */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** Hilt's check that a retained fragment is not attached to a second activity. */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Same as {@link #checkState}. */
    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Same as {@link #checkState}. */
    public static void checkContext(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Same as {@link #checkState} (minified name). */
    public static void d(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * True when the app turned Hilt's fragment getContext() fix off (callers then keep returning
     * the wrapped context after detach).
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled}. */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled} (despite the name the callers gave it). */
    public static boolean isGetContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled}. */
    public static boolean shouldDisableContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled}. */
    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled}. */
    public static boolean isInjectable(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled}. */
    public static boolean isActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Same as {@link #isGetContextFixDisabled} (minified name). */
    public static boolean B(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
