/*
 * Hilt base fragment that wraps the host context on attach and resolves its generated component
 * without setting any fields. Both onAttach overloads wrap the context first. Then, once, they
 * cast the lazily built component to LoginCallback and this fragment to FragmentInjectorTarget.
 * getContext and onGetLayoutInflater return HiltContextWrapper instances built with this fragment.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import kx.HiltViewModelFactories;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentLite extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees the manager only once
     * it is fully constructed.
     */
    public volatile HiltComponentManager componentManager;

    public HiltContextWrapper baseContext;
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag is set first, so this block runs once even though both overloads reach
        // it.
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            LoginCallback injector = (LoginCallback) generatedComponent();
            // Apart from building the component, the effect of this block is these casts, which
            // throw ClassCastException when either type does not match.
            FragmentInjectorTarget target = (FragmentInjectorTarget) this;
            injector.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ActivityChecks.d(
                baseContext == null || HiltComponentManager.b(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            LoginCallback injector = (LoginCallback) generatedComponent();
            FragmentInjectorTarget target = (FragmentInjectorTarget) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so that two threads racing past the first check build
                // one manager.
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = new HiltContextWrapper(super.getContext(), this);
            // The flag is computed once, from the first context, and is not updated on later
            // attaches.
            disableGetContextFix = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless that flag is true; after attach it returns the
        // wrapper, not the host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
