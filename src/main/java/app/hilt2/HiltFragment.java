/*
 * Base fragment that connects itself to a Hilt component. Its context is wrapped in a
 * HiltContextWrapper that is created on first need. The component manager is created lazily under
 * a lock. getContext returns null before attach unless the context check reported the fix as
 * disabled. Both onAttach overloads create the wrapper and run the one-time injection step,
 * guarded by injectedOnce. Layout inflaters are cloned with a wrapper so that inflated views see
 * this fragment's Hilt context.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import checks.ActivityChecks;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.HiltContextWrapper;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of isContextFixDisabled. When true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run only once, whichever onAttach overload runs first or if both
     * run.
     */
    public boolean injectedOnce = false;

    /**
     * Creates the wrapper only once. Later calls keep the first wrapper, even if the base context
     * has changed.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new HiltContextWrapper(baseContext, this);
            injected = ActivityChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // exists, and the second null check inside the lock stops two threads from each creating a
        // manager.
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
        // Before attach the base context is null, so callers get null instead of a wrapper around
        // a null context, unless the fix is disabled.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kx.HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            // Nothing to inject; only the component and fragment type checks remain
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated through it receive the
        // Hilt-aware context.
        return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentContext;
        // Attaching again to a different activity fails this check. Reattaching to the same
        // activity, or attaching for the first time, passes.
        ActivityChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            // Nothing to inject; only the component and fragment type checks remain
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) this;
            injector.getClass();
        }
    }
}
