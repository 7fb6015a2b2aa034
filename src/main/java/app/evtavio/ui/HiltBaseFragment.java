/*
 * Adds Hilt injection wiring to BaseFragment. It lazily creates one component manager per
 * fragment, wraps the fragment's context and layout inflater around that component, and supplies
 * Hilt's view model factory. Both onAttach overloads build the context wrapper and run the
 * one-time injection step guarded by the injected flag; the Activity overload also checks that a
 * reattach uses the same activity.
 */
package app.evtavio.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import kx.HiltViewModelFactories;
import base.BaseFragment;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import checks.ActivityChecks;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Monitor for creating componentManager; the volatile field plus the second null check inside
     * the lock let only one thread create the manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile HiltComponentManager componentManager;
    public HiltContextWrapper componentContext;
    public boolean usesHiltContext = false;

    public final void ensureComponentContext() {
        // The wrapper and the usesHiltContext flag are built once, on first need, and reused after
        // that.
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            usesHiltContext = ActivityChecks.isHiltContext(super.getContext());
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
        // Returns null only when there is no base context and the fragment was not found to use a
        // Hilt context; otherwise the wrapper is created if needed and returned in place of the
        // base context.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned into a HiltContextWrapper built from it, so inflation uses
        // that wrapper as its context.
        return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injected makes this block run at most once, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            // Checks the component and fragment types
            final TicketCallback applicationComponent = (TicketCallback) generatedComponent();
            final TicketDetailsFragment fragment = (TicketDetailsFragment) this;
            // The getClass() call throws NullPointerException if the component is null.
            applicationComponent.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists yet, or when the wrapper
        // unwraps to this same activity.
        ActivityChecks.checkContext(
                componentContext == null || HiltComponentManager.unwrapActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Checks the component and fragment types
            final TicketCallback applicationComponent = (TicketCallback) generatedComponent();
            final TicketDetailsFragment fragment = (TicketDetailsFragment) this;
            applicationComponent.getClass();
        }
    }
}
