/*
 * Gives PaymentFragment Hilt wiring: it wraps the fragment context, builds the Hilt component
 * lazily, and routes view model creation through the Hilt factory. initComponentManager builds the
 * wrapper once, and getContext and both onAttach overloads go through it. generatedComponent
 * creates the component manager under a lock. The first attach casts that component to
 * PaymentFragmentInjector, and the injected flag stops the second overload from repeating the
 * step.
 */
package app.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import checks.ActivityChecks;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kx.HiltViewModelFactories;

public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until initComponentManager first runs with the base context; the same instance is
     * reused after that.
     */
    public HiltContextWrapper contextWrapper;

    /**
     * Declared volatile because generatedComponent reads it outside the lock as the first half of
     * double-checked locking.
     */
    public volatile HiltComponentManager componentManager;

    /**
     * When set, getContext skips the null-context guard and returns the wrapper.
     */
    public boolean contextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Set on the first attach through either overload, so the injection block cannot run twice.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // Both values are read through super.getContext so this method never recurses through
            // the overridden getContext.
            this.contextFixDisabled = ActivityChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller pays for the lock; the second null check inside it ensures that
        // one manager is created even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and getContext returns null unless the fix is
        // disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built here before the first injection, so later getContext calls return
        // it.
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment type checks are left of the injection.
            PaymentFragmentInjector injector = (PaymentFragmentInjector) generatedComponent();
            // If a class other than PaymentFragment extends this base, this cast throws
            // ClassCastException on attach.
            PaymentFragment fragment = (PaymentFragment) this;
            // getClass throws NullPointerException if generatedComponent returned null, which
            // makes it act as a null check.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater is made on every call, so inflated views resolve
        // through the Hilt context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The first attach passes because no wrapper exists yet; reattaching to another activity
        // makes checkState fail.
        if (hiltContextWrapper != null && HiltComponentManager.unwrap(hiltContextWrapper) != activity) {
            sameActivity = false;
        }
        ActivityChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment type checks are left of the injection.
            PaymentFragmentInjector injector = (PaymentFragmentInjector) generatedComponent();
            PaymentFragment fragment = (PaymentFragment) this;
            injector.getClass();
        }
    }
}
