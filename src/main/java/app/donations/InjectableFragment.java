/*
 * Hilt-style injection base for DonationsDialogFragment, built the same way as the dialog variant
 * but resolving its component as BalanceFlow. Attach, getContext and inflation all share one
 * lazily created HiltContextWrapper through initContext, and one component manager that is created
 * under a lock. The injected flag limits the component fetch to a single run across both onAttach
 * overloads.
 */
package app.donations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public lx.HiltContextWrapper componentContext;
    public volatile lx.HiltComponentManager componentManager;
    /**
     * Set from ActivityChecks.B on the first wrap; getContext uses it to return the wrapper even
     * when the fragment currently has no host context.
     */
    public boolean contextInitialized = false;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new lx.HiltContextWrapper(super.getContext(), this);
            this.contextInitialized = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once a manager exists, and the inner check stops a
        // second manager from being built when two threads race past the first check.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new lx.HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before any wrapper-worthy context exists; once initContext has run
        // with a context for which B was true, the wrapper keeps being returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kx.HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BalanceFlow balanceFlow = (BalanceFlow) generatedComponent();
        // The cast ties this base to DonationsDialogFragment: any other subclass fails here with
        // ClassCastException on first attach.
        DonationsDialogFragment donationsDialogFragment = (DonationsDialogFragment) this;
        balanceFlow.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's own context means views inflated by this fragment resolve the
        // Hilt wrapper rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(new lx.HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lx.HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Rejects reattaching to a different activity while an older wrapper exists, because that
        // wrapper's base context would be stale.
        ActivityChecks.d(hiltContextWrapper == null || lx.HiltComponentManager.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BalanceFlow balanceFlow = (BalanceFlow) generatedComponent();
        DonationsDialogFragment donationsDialogFragment = (DonationsDialogFragment) this;
        balanceFlow.getClass();
    }
}
