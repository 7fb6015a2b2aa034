/*
 * Gives a fragment Hilt support by wrapping its context in a HiltContextWrapper, lazily creating a
 * single FragmentComponentManager, and routing view-model creation through Hilt's fragment
 * factory. On attach it first ensures the wrapper exists, then fetches the component only on the
 * first attach. getContext and onGetLayoutInflater expose the wrapper, so inflated views and
 * callers see the Hilt context rather than the bare host.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import checks.ActivityChecks;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.HiltContextWrapper;

public abstract class ResetDialogBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so generatedComponent's double-checked lock can read a finished manager without
     * synchronizing on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Captured at the same moment as the wrapper. getContext uses it later to decide
            // whether the wrapper may outlive a null host context.
            this.hasBaseContext = ActivityChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment is detached and the host context is null, unless the flag
        // set alongside the wrapper was true.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injection runs only on the first attach
        if (!this.injectedFlag) {
            // Setting the flag first means any later onAttach, from either overload, leaves the
            // component untouched.
            this.injectedFlag = true;
            ResetDialogComponent component = (ResetDialogComponent) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views inflated here resolve against it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet. Otherwise the new activity must be the one the
        // existing wrapper belongs to, or the state check fails.
        ActivityChecks.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ResetDialogComponent component = (ResetDialogComponent) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            component.getClass();
        }
    }
}
