/*
 * Base dialog fragment that joins a dependency-injection component. It wraps the host context in a
 * HiltContextWrapper, builds the component lazily under a lock, and supplies view models through
 * HiltViewModelFactories. Each onAttach overload prepares the wrapper and then calls
 * injectMembers. On its first run, injectMembers takes an AppNavigator from the component's
 * navigatorProvider and stores it in the fragment.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import biometrics.AppNavigator;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.FragmentSubcomponent;

import base.BaseFragment;

import lx.HiltComponentManager;
import lx.HiltContextWrapper;

import checks.ActivityChecks;

import kx.HiltViewModelFactories;

public abstract class HiltDialogFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public boolean contextInitialized = false;
    public volatile HiltComponentManager componentHolder;
    public final Object componentLock;
    public boolean injected;

    public HiltDialogFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Created once; contextInitialized notes whether the raw context was an activity
            // context, which getContext relies on when the raw context is gone.
            this.componentContext = new HiltContextWrapper(HiltDialogFragmentBase.super.getContext(), this);
            this.contextInitialized = ActivityChecks.isActivityContext(HiltDialogFragmentBase.super.getContext());
        }
    }

    public final void injectMembers() {
        // Runs the lookup once per instance, however many times onAttach fires. The fragment must
        // be an AvailabilityFragment and the component an AuthDialog and FragmentSubcomponent, or
        // the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((AvailabilityFragment) this).appNavigator = (AppNavigator) ((FragmentSubcomponent) ((AuthDialog) generatedComponent())).appComponent.navigatorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile holder lets later calls skip the lock, and the
        // inner check stops two threads from building two holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no raw context and no activity context was seen.
        if (HiltDialogFragmentBase.super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, HiltDialogFragmentBase.super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = HiltDialogFragmentBase.super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, around the inflater the superclass returns.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach because componentContext is still null; attaching again to
        // another activity fails with the message.
        ActivityChecks.checkState(this.componentContext == null || HiltComponentManager.getActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }
}
