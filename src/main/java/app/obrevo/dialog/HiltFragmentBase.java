/*
 * Base fragment that hooks itself into Hilt. It wraps its context in a Hilt context wrapper,
 * lazily builds one component manager, and routes view-model factories and layout inflation
 * through Hilt. Injection happens once, on the first call of either onAttach overload, by casting
 * the generated component to the availability holder. The wrapper stays bound to one activity, and
 * a later attach to a different activity fails the check.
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

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public lx.HiltContextWrapper componentManager;
    /**
     * Volatile so that the lock-free read in generatedComponent sees a fully built manager.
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
        // Double-checked locking: the field is read without the lock and checked again under it,
        // so concurrent callers create only one manager.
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
        // Returns null while the base context is null and the flag stored when the wrapper was
        // made is false. Otherwise it creates the wrapper if needed and returns it.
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
        // This flag makes injection run once, even though both onAttach overloads may be called.
        if (!this.injected) {
            this.injected = true;
            // the cast fails if the component does not provide this fragment's injector
            ((AvailabilityComponentHolder) generatedComponent()).getClass();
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
        // A stored wrapper must belong to this same activity. A retained fragment re-attached to a
        // new activity fails here with the given message.
        ActivityChecks.d(contextWrapper == null || lx.HiltComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // the cast fails if the component does not provide this fragment's injector
            ((AvailabilityComponentHolder) generatedComponent()).getClass();
        }
    }
}
