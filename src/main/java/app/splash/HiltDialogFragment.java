/*
 * Hilt base for a bottom-sheet fragment that wraps the host context and resolves its generated
 * component on attach. Both onAttach overloads wrap the context. Then, guarded by the injected
 * flag, they fetch the lazily built component and cast it to SplashFragment_GeneratedInjector and
 * this to SplashFragment, assigning no field. Context and inflater lookups are answered with
 * HiltContextWrapper instances tied to this fragment.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBottomSheetFragment;
import kx.HiltViewModelFactories;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDialogFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Published through a volatile field so that the double-checked creation in generatedComponent
     * is visible across threads.
     */
    public volatile HiltComponentManager componentManager;

    public HiltContextWrapper baseContext;
    public boolean contextInjected = false;

    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so a second attach skips the casts even if the first
     * attempt threw.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
            // A subclass other than SplashFragment, or a component of another type, makes these
            // casts throw ClassCastException.
            SplashFragment target = (SplashFragment) this;
            injector.getClass();
        }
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
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
            SplashFragment target = (SplashFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
            baseContext = new HiltContextWrapper(super.getContext(), this);
            // Computed from the first attached context only; once baseContext is non-null it is
            // never recomputed.
            contextInjected = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null here unless that flag is true; otherwise the lazily
        // built wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fresh wrapper around the inflater rather than baseContext.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
