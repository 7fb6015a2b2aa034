/*
 * Lets a fragment take part in Hilt by holding a HiltContextWrapper for its context, a
 * FragmentComponentManager created on first use, and Hilt's fragment view-model factory. Each
 * onAttach overload makes sure the wrapper exists, and only the first attach fetches the
 * component. getContext and the layout inflater both hand out the wrapper instead of the host
 * context.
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

public abstract class VerifyDialogBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock in generatedComponent can return a fully built manager
     * without locking each time.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Saved together with the wrapper. getContext consults it to decide whether the
            // wrapper is still returned once the host context is null.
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
        // When detached with the flag false, callers get null instead of the cached wrapper.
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
            // Flipping the flag first stops later attaches, through either overload, from fetching
            // the component again.
            this.injectedFlag = true;
            ResetPasswordComponent component = (ResetPasswordComponent) generatedComponent();
            ResetPasswordDialog dialog = (ResetPasswordDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around the Hilt wrapper so views inflated for this fragment use it
        // as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Passes trivially on the first attach. A later attach must come from the same activity
        // the existing wrapper was built on, or the state check fails.
        ActivityChecks.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ResetPasswordComponent component = (ResetPasswordComponent) generatedComponent();
            ResetPasswordDialog dialog = (ResetPasswordDialog) this;
            component.getClass();
        }
    }
}
