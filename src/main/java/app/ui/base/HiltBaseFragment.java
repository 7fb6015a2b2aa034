/*
 * Abstract bottom-sheet base that gives the referral fragment a Hilt component and a wrapped
 * context. On attach it wraps the host context in a HiltContextWrapper, lazily creates a
 * FragmentComponentManager and fetches the component once; getContext and onGetLayoutInflater then
 * hand out the wrapper instead of the raw context. The activity overload of onAttach also checks
 * that a repeat attach targets the same activity. Subclasses must be ReferralFragment instances,
 * since the attach code casts this to that type.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.HiltContextWrapper;

import checks.ActivityChecks;

import kx.HiltViewModelFactories;

public abstract class HiltBaseFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;

    /**
     * Builds the wrapper only once and keeps it across detach; the contextInjected flag is read
     * from the base context at that same moment.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context _context = super.getContext();
            componentContext = new HiltContextWrapper(_context, this);
            contextInjected = ActivityChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless the flag set in
        // ensureComponentContext says to build the wrapper anyway.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment can be created through Hilt.
        return HiltViewModelFactories.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Shared with the other onAttach overload, so whichever runs first does the component
        // lookup and the other skips it.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component or this fragment is not the
            // referral type.
            ReferralFragmentComponent component = (ReferralFragmentComponent) generatedComponent();
            ReferralFragment referralFragment = (ReferralFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views against the wrapper, so inflated views see the same context
        // that getContext returns.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    // The fragment must not be reattached to a different activity.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is null only before the first attach, so the first attach always
        // passes.
        ActivityChecks.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ReferralFragmentComponent component = (ReferralFragmentComponent) generatedComponent();
            ReferralFragment referralFragment = (ReferralFragment) this;
            component.getClass();
        }
    }
}
