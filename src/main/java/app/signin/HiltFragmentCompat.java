/*
 * Hilt base fragment for PasswordDialogFragment that wraps the host context and injects
 * appNavigator once when attached. Both onAttach overloads call initializeComponentContext before
 * inject, so the wrapper exists before the component is read. The component manager is created
 * lazily with double-checked locking. getContext and onGetLayoutInflater give out
 * HiltContextWrapper instances built with this fragment.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import biometrics.AppNavigator;
import app.di.FragmentSubcomponent;
import kx.HiltViewModelFactories;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentCompat extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile ensures that a thread reading it without the lock sees a fully constructed manager.
     */
    public volatile HiltComponentManager componentManager;

    public HiltContextWrapper baseContext;
    public boolean contextInjected = false;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, which both attach overloads call; the navigator is assigned only on the first
     * call.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ActivityChecks.d(
                baseContext == null || HiltComponentManager.b(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that concurrent first calls create a single
                // manager.
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = new HiltContextWrapper(super.getContext(), this);
            // Evaluated once, from the context present when the wrapper is first built.
            contextInjected = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null; in every other case it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must be a PasswordDialogFragment_GeneratedInjector and a
            // FragmentSubcomponent, and this fragment a PasswordDialogFragment, or the casts throw
            // ClassCastException.
            PasswordDialogFragment_GeneratedInjector injector = (PasswordDialogFragment_GeneratedInjector) generatedComponent();
            ((PasswordDialogFragment) this).appNavigator =
                    (AppNavigator) ((FragmentSubcomponent) injector).singletonComponent.appNavigatorProvider.get();
        }
    }
}
