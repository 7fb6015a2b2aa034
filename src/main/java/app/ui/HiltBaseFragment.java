/*
 * Adds Hilt injection support to a BaseFragment. It lazily builds a component manager and wraps
 * the fragment's context and layout inflater in HiltContextWrapper. It also sends default view
 * model creation through Hilt's factory. Both onAttach overloads build the context wrapper and
 * request the component as an EventMarker at most once. The Activity overload also rejects a
 * second attach to a different activity. Once attached, getContext returns the wrapper, so any
 * code that asks this fragment for a context receives the Hilt one.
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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * The volatile field and componentLock form a double-checked lazy init, so racing threads
     * still build only one manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set when the wrapper is first built. While it is false, getContext returns null once the
     * fragment has no base context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Makes the component request happen once, even when onAttach runs again or both overloads
     * fire.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            // Runs once, so the wrapper keeps the first base context. The Activity overload of
            // onAttach relies on this when it compares activities.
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
        if (!disableGetContextFix && super.getContext() == null) {
            return null;
        }

        initComponentContext();

        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that view models obtained without an explicit
        // factory go through Hilt.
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
            EventMarker component = (EventMarker) generatedComponent();
            // The cast to FragmentHost throws if the concrete class is not one. getClass on the
            // component only null-checks it.
            FragmentHost fragmentHost = (FragmentHost) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new wrapper, so views inflated for this fragment
        // see the Hilt context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists around a different activity from the one now
        // attaching.
        ActivityChecks.check(
                contextWrapper == null || HiltComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            EventMarker component = (EventMarker) generatedComponent();
            FragmentHost fragmentHost = (FragmentHost) this;
            component.getClass();
        }
    }
}
