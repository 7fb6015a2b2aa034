/*
 * Hilt base fragment whose injection casts the generated component to ComponentHolder. It wraps
 * its context in a Hilt wrapper, builds the component manager lazily under a lock, and sends
 * view-model factories and inflation through Hilt. Injection runs once, on whichever onAttach
 * overload comes first. The wrapper must not move to another activity on a later attach.
 */
package app.obrevo.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBaseImpl extends BaseFragment implements GeneratedComponentManager<Object> {
    public lx.HiltContextWrapper componentManager;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a complete manager.
     */
    public volatile lx.HiltComponentManager component;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new lx.HiltContextWrapper(context, this);
            this.contextInjected = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again under it, so only one manager is
        // ever created, even with concurrent first calls.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new lx.HiltComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag saved at wrapper
        // creation is false; in every other case the wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kx.HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // This guard keeps injection to a single run when both attach overloads fire.
        if (!this.injected) {
            this.injected = true;
            // the cast fails if the component does not provide this fragment's injector
            ((ComponentHolder) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new lx.HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lx.HiltContextWrapper contextWrapper = this.componentManager;
        // Fails when an existing wrapper was created for a different activity, such as a retained
        // fragment attached again after its activity is recreated.
        ActivityChecks.d(contextWrapper == null || lx.HiltComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // the cast fails if the component does not provide this fragment's injector
            ((ComponentHolder) generatedComponent()).getClass();
        }
    }
}
