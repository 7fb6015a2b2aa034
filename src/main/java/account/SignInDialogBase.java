/*
 * Connects a fragment to Hilt. It keeps a HiltContextWrapper for its context, a lazily created
 * FragmentComponentManager, and Hilt's fragment view-model factory. Either onAttach overload makes
 * sure the wrapper exists and then fetches the component, but only on the first attach. getContext
 * and the layout inflater return the wrapper, so code reaching the fragment's context sees Hilt's
 * view of it.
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

public abstract class SignInDialogBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so generatedComponent's double-checked lock can skip synchronizing once the manager
     * is fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // The flag is stored with the wrapper. getContext reads it to decide whether to keep
            // returning the wrapper after the host context becomes null.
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
        // With no host context and the flag false, callers receive null instead of the wrapper
        // built earlier.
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
            // The flag is flipped before the component is fetched, so repeated attaches through
            // either overload do not repeat this step.
            this.injectedFlag = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ForgotPasswordDialog dialog = (ForgotPasswordDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around the Hilt wrapper so every view inflated for this fragment
        // uses it as its context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // The first attach always passes because no wrapper exists yet. A re-attach is accepted
        // only to the same activity the cached wrapper was built on.
        ActivityChecks.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ForgotPasswordDialog dialog = (ForgotPasswordDialog) this;
            component.getClass();
        }
    }
}
