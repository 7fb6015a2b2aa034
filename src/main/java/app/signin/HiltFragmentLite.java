package app.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import kx.c_2;
import lx.h_2;
import lx.n_2;
import nr.t1_2;
import nx.b_2;

/**
 * Variant whose component injects no members; attach still builds the component and checks the
 * casts.
 */
public abstract class HiltFragmentLite extends BaseFragment implements b_2 {
    public volatile h_2 componentManager;

    public n_2 baseContext;
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            LoginCallback injector = (LoginCallback) generatedComponent();
            // The cast throws if a subclass is not a FragmentInjectorTarget, so a wrong subclass
            // fails at attach time.
            FragmentInjectorTarget target = (FragmentInjectorTarget) this;
            // Throws NullPointerException if the component came back null.
            injector.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because the wrapped context keeps the
        // first one.
        t1_2.d(
                baseContext == null || h_2.b(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the component has no members to inject into this fragment
            LoginCallback injector = (LoginCallback) generatedComponent();
            FragmentInjectorTarget target = (FragmentInjectorTarget) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-safe creation; the volatile field makes the built manager visible without
        // the lock.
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
            disableGetContextFix = t1_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null until attach unless the flag from initialization says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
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
