/*
 * Gives SumsubVerificationDialog Hilt injection support. Context and layout inflater are wrapped
 * in HiltContextWrapper, and a single HiltComponentManager is created lazily under a lock. Default
 * view models come from Hilt's factory. Whichever onAttach overload runs first sets injected and
 * requests the component as a SumsubVerificationDialogInjector. The Activity overload checks that
 * an existing wrapper belongs to the activity now attaching.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import checks.ActivityChecks;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSumsubVerificationDialog extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    /**
     * Combined with componentLock, this gives a double-checked lazy init. Two racing callers still
     * get the same manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Filled in by ActivityChecks when the wrapper is first built. It decides whether getContext
     * may return null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Prevents a second component request when onAttach repeats.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built only while componentContext is null, so later calls keep the first context.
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
        // With the fix active and no base context, this returns null, as an unattached fragment
        // normally does.
        if (!disableGetContextFix && super.getContext() == null) {
            return null;
        }

        initComponentContext();

        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is kept as Hilt's fallback.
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
            SumsubVerificationDialogInjector component = (SumsubVerificationDialogInjector) generatedComponent();
            // Casting this to SumsubVerificationDialog throws if the subclass is not one. getClass
            // on the component only null-checks it.
            SumsubVerificationDialog sumsubVerificationDialog = (SumsubVerificationDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated for this dialog see Hilt bindings.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentContext;
        // Rejects a second attach to another activity, since the wrapper still holds the first
        // one.
        ActivityChecks.check(
                contextWrapper == null || HiltComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            SumsubVerificationDialogInjector component = (SumsubVerificationDialogInjector) generatedComponent();
            SumsubVerificationDialog sumsubVerificationDialog = (SumsubVerificationDialog) this;
            component.getClass();
        }
    }
}
