/*
 * Hooks a fragment into Hilt. It keeps a HiltContextWrapper around the fragment's context, builds
 * one FragmentComponentManager on first request, supplies Hilt's view-model factory, and fetches
 * the component once when attached. Both onAttach overloads create the wrapper before touching the
 * component. getContext and the layout inflater hand out the wrapper instead of the raw host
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

public abstract class CodeDialogBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock in generatedComponent can skip componentLock once a
     * fully built manager is visible.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // The flag is computed once, together with the wrapper. Later, getContext reads it to
            // decide whether the wrapper may still be returned when the host context is gone.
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
        // After detach the host context is null. Unless the flag captured in
        // ensureComponentContext is true, callers get null rather than the cached wrapper.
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
            // The flag is set before the component is fetched, so a later onAttach through either
            // overload skips this block.
            this.injectedFlag = true;
            CodeDialogComponent component = (CodeDialogComponent) generatedComponent();
            CodeDialog dialog = (CodeDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this fragment get the Hilt wrapper as their
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // The first attach has no wrapper yet and always passes. A later attach fails unless its
        // activity is the one the cached wrapper was built on.
        ActivityChecks.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            CodeDialogComponent component = (CodeDialogComponent) generatedComponent();
            CodeDialog dialog = (CodeDialog) this;
            component.getClass();
        }
    }
}
