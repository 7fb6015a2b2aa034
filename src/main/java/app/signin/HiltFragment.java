/*
 * Hilt base fragment that, on attach, wraps the host context and injects appNavigator once into
 * the LegacyInjectableFragment subclass. A lazily built component manager supplies the component
 * that inject reads from. getContext and onGetLayoutInflater hand out HiltContextWrapper instances
 * built with this fragment.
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

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has set it.
     */
    public volatile HiltComponentManager componentManager;

    public HiltContextWrapper baseContext;
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag keeps the navigator from being fetched
     * twice.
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
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            // Built once, from the first attached context; later attaches keep this wrapper.
            baseContext = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag set at first wrap is true. Otherwise
        // callers always get the wrapper, never the raw host context.
        if (super.getContext() == null && !disableGetContextFix) {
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
            // The casts require the component to be an AppComponentProvider and a
            // FragmentSubcomponent, and this fragment a LegacyInjectableFragment, or a
            // ClassCastException is thrown.
            AppComponentProvider component = (AppComponentProvider) generatedComponent();
            ((LegacyInjectableFragment) this).appNavigator =
                    (AppNavigator) ((FragmentSubcomponent) component).singletonComponent.appNavigatorProvider.get();
        }
    }
}
