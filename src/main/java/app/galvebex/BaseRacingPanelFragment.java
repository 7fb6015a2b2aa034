/*
 * Fragment base that connects a racing panel to Hilt: a context wrapper built once around the host
 * context, a lazily created HiltComponentManager, a HiltViewModelFactories default factory and a
 * one-time injection step on attach. That step casts the component to NetworkManager and this to
 * LogFileFilter, so only a LogFileFilter can be attached without a ClassCastException.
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

public abstract class BaseRacingPanelFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile HiltComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;

    public final void initComponentContext() {
        // Runs from getContext and from both onAttach overloads. The null check means the first
        // caller fixes which host context is wrapped, and contextInjected is taken from
        // ActivityChecks.isHiltContext at that moment.
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = ActivityChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking around componentLock: only the first caller creates the manager,
        // and later calls skip the lock.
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
        // Both onAttach overloads share the injected flag, so the step runs once however many
        // attach callbacks arrive.
        if (!injected) {
            injected = true;
            NetworkManager component = (NetworkManager) generatedComponent();
            LogFileFilter fragment = (LogFileFilter) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        // Rejects an attach to an activity other than the one already wrapped.
        ActivityChecks.checkState(context == null || HiltComponentManager.activityOf(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            NetworkManager component = (NetworkManager) generatedComponent();
            LogFileFilter fragment = (LogFileFilter) this;
            component.getClass();
        }
    }
}
