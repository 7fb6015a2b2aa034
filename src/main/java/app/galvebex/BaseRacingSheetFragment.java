/*
 * Hooks a fragment into Hilt: getContext hands out a HiltContextWrapper built once around the host
 * context, generatedComponent creates the HiltComponentManager on its first call, default
 * ViewModels come from HiltViewModelFactories, and attach runs a one-time injection step. That
 * step casts the component to CookieStoreContract and this to ConfigManager, so any other subclass
 * throws ClassCastException on attach.
 */
package app.galvebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;

public abstract class BaseRacingSheetFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created under componentLock and read outside it; volatile lets that unsynchronized read see
     * a fully built manager.
     */
    public volatile HiltComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = ActivityChecks.isHiltContext(super.getContext());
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
        // Only a null host context with contextInjected unset yields null; otherwise the wrapper
        // is created on first use and the same instance is returned after that.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            CookieStoreContract component = (CookieStoreContract) generatedComponent();
            ConfigManager fragment = (ConfigManager) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the HiltContextWrapper as their context, not the
        // bare one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        // componentContext is never rebuilt, so an attach to an activity other than the one it
        // wraps fails this check.
        ActivityChecks.checkState(context == null || HiltComponentManager.activityOf(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            CookieStoreContract component = (CookieStoreContract) generatedComponent();
            ConfigManager fragment = (ConfigManager) this;
            component.getClass();
        }
    }
}
