/*
 * Attaches a fragment to its Hilt component before the LegacyHost subclass uses it. On the first
 * attach it wraps the real context in a HiltContextWrapper, which getContext and cloned layout
 * inflaters then hand out. The component manager is built lazily with double-checked locking, and
 * the injected flag makes injection run once even though both onAttach overloads can reach it. The
 * activity overload also checks that a later attach does not bring a different activity.
 */
package app.evtavio.ui;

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

public abstract class TicketInjectedDialog extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager and then returned by getContext in place of the
     * fragment's own context.
     */
    public HiltContextWrapper componentManager;
    /**
     * When true, getContext returns the wrapper even after the underlying context is gone.
     */
    public boolean disableGetContext = false;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile HiltComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first does the injection step and the
     * other skips it.
     */
    public boolean injected = false;

    /**
     * The null check keeps the wrapper and the disableGetContext value from the first attach, so
     * later calls do not rebuild them.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContext = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated under the lock so two threads that both saw null still create only
        // one HiltComponentManager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A fragment that is not attached yields null unless disableGetContext was set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((LegacyHostInjector) generatedComponent()).getClass();
            // checks that this is the dialog type the injector targets
            LegacyHost host = (LegacyHost) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters get a wrapped context, so views inflated through this fragment see the wrapper
        // rather than the bare one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentManager;
        boolean z2 = false;
        // The check passes when no wrapper exists yet, or when HiltComponentManager.b of the
        // wrapper is this same activity; otherwise ActivityChecks.d gets false together with the
        // message.
        if (contextWrapper == null || HiltComponentManager.b(contextWrapper) == activity) {
            z2 = true;
        }
        ActivityChecks.d(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((LegacyHostInjector) generatedComponent()).getClass();
            // checks that this is the dialog type the injector targets
            LegacyHost host = (LegacyHost) this;
        }
    }
}
