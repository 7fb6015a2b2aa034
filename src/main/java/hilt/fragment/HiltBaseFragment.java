/*
 * Hilt base class for AvailabilityFragment that supplies a Hilt-wrapped context, layout inflater
 * and ViewModel factory, and builds the fragment component only when first requested. initContext
 * creates the wrapper once from the base context, and getContext and both onAttach overloads use
 * it. generatedComponent creates the manager lazily under componentLock. injectionDone makes the
 * component lookup happen once, in whichever onAttach overload runs first.
 */
package hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBottomSheetFragment;

import kx.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.HiltContextWrapper;

import checks.ActivityChecks;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null manager in the unlocked check also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from ActivityChecks.isGetContextFixDisabled when the wrapper is built; when it is true,
     * getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean injected = false;
    public boolean injectionDone = false;

    public final void initContext() {
        // Later calls do nothing, so the wrapper stays bound to the first base context seen.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.injected = ActivityChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // generated.GeneratedComponentOwner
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null result is returned only when the base context is null and the flag is false.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // the component has no members to inject into the fragment
            AvailabilityComponent component = (AvailabilityComponent) generatedComponent();
            AvailabilityFragment fragment = (AvailabilityFragment) this;
            // getClass throws NullPointerException if the component is null, and the cast above
            // throws ClassCastException if this is not an AvailabilityFragment.
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives inflated views the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must resolve to the activity passed in; otherwise
        // checkState fails with this message.
        ActivityChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // the component has no members to inject into the fragment
            AvailabilityComponent component = (AvailabilityComponent) generatedComponent();
            AvailabilityFragment fragment = (AvailabilityFragment) this;
            component.getClass();
        }
    }
}
