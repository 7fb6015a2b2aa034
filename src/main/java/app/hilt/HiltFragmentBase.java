/*
 * Base fragment that attaches itself to a dependency-injection component. It wraps its host
 * context in a HiltContextWrapper, builds the component lazily the first time it is asked for, and
 * gives view models a factory from HiltViewModelFactories. Either onAttach overload creates the
 * wrapper. On the first attach only, it then fetches the component, casting it to
 * HtmlUrlDialogComponent and the fragment to HtmlUrlDialog.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

import lx.HiltComponentManager;
import lx.HiltContextWrapper;

import checks.ActivityChecks;

import kx.HiltViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public boolean contextInitialized = false;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a holder that another thread
     * has fully built.
     */
    public volatile HiltComponentManager componentHolder;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper at most once. contextInitialized records whether the raw context was an
     * activity context, which lets getContext keep returning the wrapper when the raw context is
     * null.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(HiltFragmentBase.super.getContext(), this);
            this.contextInitialized = ActivityChecks.isActivityContext(HiltFragmentBase.super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock keeps two threads from each
        // building a holder, and later calls skip the lock.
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
        // Returns null only when there is no raw context and no activity context was ever seen.
        if (HiltFragmentBase.super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, HiltFragmentBase.super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag limits the component fetch to the first attach, whichever overload runs first.
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException for a component or fragment of another type.
            HtmlUrlDialogComponent component = (HtmlUrlDialogComponent) generatedComponent();
            HtmlUrlDialog dialog = (HtmlUrlDialog) this;
            // nothing to inject; only the component is checked
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = HiltFragmentBase.super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, so inflated views get a context
        // wrapped for this fragment.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null; a later attach to a
        // different activity fails with the message.
        ActivityChecks.checkState(this.componentContext == null || HiltComponentManager.getActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            HtmlUrlDialogComponent component = (HtmlUrlDialogComponent) generatedComponent();
            HtmlUrlDialog dialog = (HtmlUrlDialog) this;
            // nothing to inject; only the component is checked
            component.getClass();
        }
    }
}
