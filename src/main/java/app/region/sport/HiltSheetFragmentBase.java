/*
 * Handles Hilt component setup for a BaseBottomSheetFragment that onAttach casts to SheetFragment.
 * The component manager is created lazily with double-checked locking. The host context is wrapped
 * once in a FragmentContextWrapper, and getContext hands out that wrapper. A separate wrapper is
 * built for the cloned inflater. The two onAttach overloads share the injected flag, and the
 * Activity overload rejects an attach to an activity other than the one already wrapped.
 */
package app.region.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBottomSheetFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.ActivityChecks;

public abstract class HiltSheetFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean hasLegacyContext = false;
    /**
     * Volatile so a manager created inside the lock is fully visible to readers that never take
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock prevents two threads that both passed the first
        // test from creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Happens once. Later calls keep the first wrapper and the legacy flag read at that
        // moment.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            hasLegacyContext = ActivityChecks.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context the result is null, unless the legacy flag keeps the earlier
        // wrapper available.
        if (super.getContext() == null && !hasLegacyContext) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt first and uses the default factory for
        // everything else.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Shared with the Activity overload so the component lookup is not repeated on the same
        // attach.
        if (!injected) {
            injected = true;
            // Checks the component and fragment types; no members are injected.
            ((CheckInViewModel) generatedComponent()).getClass();
            SheetFragment sheetFragment = (SheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a FragmentContextWrapper around the original inflater and this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Throws with this message when an existing wrapper maps to a different activity. The
        // first attach, with no wrapper yet, always passes.
        ActivityChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Checks the component and fragment types; no members are injected.
            ((CheckInViewModel) generatedComponent()).getClass();
            SheetFragment sheetFragment = (SheetFragment) this;
        }
    }
}
