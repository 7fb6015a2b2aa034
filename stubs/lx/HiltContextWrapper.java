package lx;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Adapter: stands in for the renamed
 * dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper. That class's
 * constructors are package-private, so this wraps the one that
 * FragmentComponentManager.createContextWrapper builds (lookups unwrap through it to the fragment
 * and its activity).
 */
public class HiltContextWrapper extends ContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(baseInflater, fragment));
    }
}
