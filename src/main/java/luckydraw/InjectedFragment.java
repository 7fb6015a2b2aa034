/*
 * Base for the Hilt-injected ConfigManager sheet, built on BaseBottomSheetFragment; onAttach casts
 * this to ConfigManager. It creates its component manager lazily under a lock, and it supplies a
 * HiltContextWrapper both as its context and as the context of its layout inflaters. On the first
 * attach it obtains the component as a CookieStoreContract. The injected flag keeps that step from
 * repeating across the two onAttach overloads.
 */
package luckydraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBottomSheetFragment;

import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that threads reading it outside the lock see a fully constructed
     * manager.
     */
    public volatile lx.HiltComponentManager componentManager;
    /**
     * Set from ActivityChecks.B when the wrapper is created; getContext then keeps returning the
     * wrapper while the base context is null.
     */
    public boolean contextReady = false;
    public lx.HiltContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        // The first wrapper is kept for the fragment's lifetime; later calls do nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = new lx.HiltContextWrapper(super.getContext(), this);
            this.contextReady = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one manager is built, and the lock is skipped once one
        // exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new lx.HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and no earlier attach set contextReady.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kx.HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Guarded so that only the first attach runs this, whichever overload comes first; the
        // cast to ConfigManager fails for any other subclass.
        if (!this.injected) {
            this.injected = true;
            CookieStoreContract cookieStoreContract = (CookieStoreContract) generatedComponent();
            ConfigManager configManager = (ConfigManager) this;
            // getClass() serves only as a null check on the entry point, and nothing is taken from
            // it.
            cookieStoreContract.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a fresh wrapper around it, separate from contextWrapper.
        return onGetLayoutInflater.cloneInContext(new lx.HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lx.HiltContextWrapper contextWrapper = this.contextWrapper;
        // Requires either no wrapper yet, or a wrapper whose context, obtained through
        // lx.HiltComponentManager.b, is this same activity; otherwise the check fails with the
        // message.
        ActivityChecks.d(contextWrapper == null || lx.HiltComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CookieStoreContract cookieStoreContract = (CookieStoreContract) generatedComponent();
            ConfigManager configManager = (ConfigManager) this;
            cookieStoreContract.getClass();
        }
    }
}
