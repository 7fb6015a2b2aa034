package lx;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Adapter: stands in for the renamed
 * dagger.hilt.android.internal.managers.FragmentComponentManager; hands on to it. The decompiled
 * fragments call its findActivity under several invented names, all kept here.
 */
public class HiltComponentManager extends FragmentComponentManager {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity under the given (possibly wrapped) context. */
    public static Context activityOf(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** The activity under the given (possibly wrapped) context. */
    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** The activity under the given (possibly wrapped) context. */
    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** The activity under the given (possibly wrapped) context. */
    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** The activity under the given (possibly wrapped) context (minified name). */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
