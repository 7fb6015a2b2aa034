/*
 * Gives TicketHistoryDialogFragment Hilt injection support. The first call to generatedComponent
 * lazily builds the HiltComponentManager under a lock. HiltContextWrapper wraps both the context
 * and the layout inflater, and the default view model factory is Hilt's. On the first onAttach
 * from either overload, the injected flag is set and the component is requested as an
 * ActionMarker. The Activity overload verifies that any existing wrapper was built around the same
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import checks.ActivityChecks;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTicketHistoryDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * The volatile field lets the unlocked first check see a manager set by another thread inside
     * the lock.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Chosen by ActivityChecks once, together with the wrapper.
     */
    public boolean disableGetContextFix = false;
    /**
     * One-shot flag: only the first onAttach fetches the component.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            // The null check makes this idempotent, so the wrapper's base context is fixed at
            // first use.
            componentContext = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ActivityChecks.shouldDisableContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A fragment with no base context yields null here unless the fix is disabled.
        if (!disableGetContextFix && super.getContext() == null) {
            return null;
        }

        initComponentContext();

        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the factory around the framework default, which serves as its fallback.
        return HiltViewModelFactories.createInternal(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ActionMarker component = (ActionMarker) generatedComponent();
            // Throws if the subclass is not a TicketHistoryDialogFragment. getClass only
            // null-checks the component.
            TicketHistoryDialogFragment ticketHistoryDialogFragment = (TicketHistoryDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for Hilt rather than the plain one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentContext;
        // Fails if a wrapper exists and unwraps to an activity other than the one attaching now.
        ActivityChecks.check(
                contextWrapper == null || HiltComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ActionMarker component = (ActionMarker) generatedComponent();
            TicketHistoryDialogFragment ticketHistoryDialogFragment = (TicketHistoryDialogFragment) this;
            component.getClass();
        }
    }
}
