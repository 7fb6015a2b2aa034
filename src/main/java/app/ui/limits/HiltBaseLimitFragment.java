/*
 * Abstract fragment base that connects the limits fragment to a Hilt component. The first attach
 * creates a HiltContextWrapper around the host context, builds the FragmentComponentManager on
 * demand and fetches the component a single time; later context and inflater requests receive the
 * wrapper. The activity overload of onAttach verifies that any repeat attach uses the same
 * activity. Only LimitsFragment may extend this class, because the attach code casts this to it.
 */
package app.ui.limits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.HiltContextWrapper;

import checks.ActivityChecks;

import kx.HiltViewModelFactories;

public abstract class HiltBaseLimitFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so a manager created under componentLock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;

    /**
     * Runs on every attach and context request but creates the wrapper only while none exists.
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
        // Double-checked: the lock is taken only while no manager exists, and the inner check
        // stops two threads from both creating one.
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
        // Returns null only when there is no base context and the flag from isContextFixDisabled
        // is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested by this fragment go through the Hilt-wrapped factory rather than
        // the plain default one.
        return HiltViewModelFactories.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag makes the component lookup happen once even though both onAttach
        // overloads reach this point.
        if (!injected) {
            injected = true;
            // A ClassCastException here means the generated component or this fragment is not of
            // the limits type.
            LimitsFragmentComponent component = (LimitsFragmentComponent) generatedComponent();
            LimitsFragment limitsFragment = (LimitsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the wrapper as their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    // The fragment must not be reattached to a different activity.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet; afterwards the wrapper's
        // activity must be the one passed in.
        ActivityChecks.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            LimitsFragmentComponent component = (LimitsFragmentComponent) generatedComponent();
            LimitsFragment limitsFragment = (LimitsFragment) this;
            component.getClass();
        }
    }
}
