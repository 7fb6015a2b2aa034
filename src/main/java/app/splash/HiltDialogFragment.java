package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetFragment;
import kx.c_2;
import lx.h_2;
import lx.n_2;
import nr.t1_2;
import nx.b_2;

/**
 * Bottom-sheet base for SplashFragment; the component is built and the casts checked, but no
 * members are injected.
 */
public abstract class HiltDialogFragment extends BaseBottomSheetFragment implements b_2 {
    public volatile h_2 componentManager;

    public n_2 baseContext;
    public boolean contextInjected = false;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException at attach if a subclass other than SplashFragment extends
            // this.
            SplashFragment target = (SplashFragment) this;
            // Throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity other than the one in the wrapped context fails, since the
        // context is created only once.
        t1_2.d(
                baseContext == null || h_2.b(baseContext) == activity,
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
        // Double-checked locking so the manager is built once even if called from several threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = new n_2(super.getContext(), this);
            contextInjected = t1_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the flag unset, behave like a detached fragment and
        // return null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new n_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
