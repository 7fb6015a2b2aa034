package app.evtavio.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import kx.c_2;

import lx.h_2;
import lx.n_2;

import nr.t1_2;

import nx.b_2;

/**
 * Injection base for the ticket dialog fragment. Injection runs once per instance, on whichever
 * attach callback comes first.
 */
public abstract class TicketInjectedDialog extends BaseFragment implements b_2 {
    public n_2 componentManager;
    public boolean disableGetContext = false;
    public volatile h_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is created once and reused for every later context request.
            componentManager = new n_2(super.getContext(), this);
            disableGetContext = t1_2.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Double-checked locking on a volatile field, so only one component manager is ever
            // created.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new h_2(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null while detached, unless the flag set at creation allows a context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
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
        // Inflated views get the wrapped context, so they can reach the component.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 contextWrapper = this.componentManager;
        boolean z2 = false;
        // Passes when there is no wrapper yet or it wraps the same activity; a different activity
        // fails the check.
        if (contextWrapper == null || h_2.b(contextWrapper) == activity) {
            z2 = true;
        }
        t1_2.d(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((LegacyHostInjector) generatedComponent()).getClass();
            // checks that this is the dialog type the injector targets
            LegacyHost host = (LegacyHost) this;
        }
    }
}
