/*
 * Hilt-style injection base for DonationDialog: it wraps the fragment's context in
 * lx.HiltContextWrapper, lazily builds one lx.HiltComponentManager, and on attach fetches the
 * component as a DonationDialogComponent. getContext and both onAttach overloads go through
 * initContext, which creates the wrapper only the first time it is needed. The injected flag makes
 * the component lookup happen once even when both onAttach variants run.
 */
package app.donations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public lx.HiltContextWrapper componentContext;
    public volatile lx.HiltComponentManager componentManager;
    /**
     * Stores ActivityChecks.B for the first wrapped context; getContext reads it to decide whether
     * a missing host context should still return the wrapper.
     */
    public boolean contextInitialized = false;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new lx.HiltContextWrapper(super.getContext(), this);
            this.contextInitialized = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new lx.HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and contextInitialized is false; in
        // every other case it hands back the cached wrapper, not the raw context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kx.HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DonationDialogComponent donationDialogComponent = (DonationDialogComponent) generatedComponent();
        // Only DonationDialog may extend this class, because this cast throws ClassCastException
        // for any other subclass.
        DonationDialog donationDialog = (DonationDialog) this;
        donationDialogComponent.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the original inflater, so views inflated
        // for this fragment get the Hilt context as well.
        return onGetLayoutInflater.cloneInContext(new lx.HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lx.HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Fails with this message when a wrapper already exists whose base context is a different
        // activity, since the cached wrapper would still point at the earlier one.
        ActivityChecks.d(hiltContextWrapper == null || lx.HiltComponentManager.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DonationDialogComponent donationDialogComponent = (DonationDialogComponent) generatedComponent();
        DonationDialog donationDialog = (DonationDialog) this;
        donationDialogComponent.getClass();
    }
}
