/*
 * Gives PersonalDetailsFragment Hilt injection support. It lazily creates one
 * HiltComponentManager, wraps the context and layout inflater in HiltContextWrapper, and supplies
 * a Hilt-aware default view model factory. The first onAttach, from either overload, requests the
 * component cast to PersonalDetailsFragmentInjector and sets the injected flag. The Activity
 * overload refuses to reattach to a different activity than the one the wrapper was built around.
 * getContext hands out the wrapper rather than the raw context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.AccountBinding;
import base.BaseFragment;
import checks.ActivityChecks;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPersonalDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds an AccountBinding for the subclass. This class only declares it.
     */
    public AccountBinding binding;
    public HiltContextWrapper componentContext;
    /**
     * Read without the lock on the fast path. The volatile modifier makes a manager published
     * under componentLock visible to other threads.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix = false;
    /**
     * Set before the component is fetched, so a repeated or second onAttach skips the injection
     * block.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check: the first base context is kept for the life of the
            // fragment.
            componentContext = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ActivityChecks.shouldDisableContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fix is not disabled, a fragment with no base context reports null instead of a
        // stale wrapper.
        if (!disableGetContextFix && super.getContext() == null) {
            return null;
        }

        initComponentContext();

        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt with the framework factory as fallback.
        return HiltViewModelFactories.createInternal(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            PersonalDetailsFragmentInjector component = (PersonalDetailsFragmentInjector) generatedComponent();
            // Fails with ClassCastException if a subclass is not a PersonalDetailsFragment. The
            // component's getClass call is only a null check.
            PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fresh wrapper, so layouts inflated here resolve against
        // the Hilt context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentContext;
        // A null wrapper means this is the first attach. Otherwise the unwrapped context must be
        // this same activity.
        ActivityChecks.check(
                contextWrapper == null || HiltComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            PersonalDetailsFragmentInjector component = (PersonalDetailsFragmentInjector) generatedComponent();
            PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this;
            component.getClass();
        }
    }
}
