package app.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.core.AppNavigator;
import app.di.FragmentSubcomponent;
import kx.c_2;
import lx.h_2;
import lx.n_2;
import nr.t1_2;
import nx.b_2;

/**
 * Same lifecycle setup as HiltFragment, but injection casts this to PasswordDialogFragment, so
 * only that subclass may extend it.
 */
public abstract class HiltFragmentCompat extends BaseFragment implements b_2 {

    public volatile h_2 componentManager;

    public n_2 baseContext;
    public boolean contextInjected = false;

    public final Object componentManagerLock = new Object();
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
        // Fails if attached again to an activity other than the one captured in the wrapped
        // context.
        t1_2.d(
                baseContext == null || h_2.b(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read first, then a recheck under the lock, so the manager is created at most
        // once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call captures the host context; contextInjected is derived from that same
     * context.
     */
    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = new n_2(super.getContext(), this);
            contextInjected = t1_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context yet and the flag unset, return null instead of building a wrapper
        // around nothing.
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

    public final void inject() {
        // Guards against the two onAttach overloads both injecting; the flag flips before the
        // component lookup.
        if (!injected) {
            injected = true;
            PasswordDialogFragment_GeneratedInjector injector = (PasswordDialogFragment_GeneratedInjector) generatedComponent();
            ((PasswordDialogFragment) this).appNavigator =
                    (AppNavigator) ((FragmentSubcomponent) injector).singletonComponent.appNavigatorProvider.get();
        }
    }
}
