/*
 * Fragment base that ties a racing screen into Hilt: it lazily wraps the host context, creates its
 * HiltComponentManager on first use, supplies a HiltViewModelFactories factory as the default
 * ViewModel factory and runs an injection step once per instance on attach. That step casts the
 * component to ComponentHolder and this to VirtualPlayRacingFragment, so attaching another
 * subclass throws ClassCastException.
 */
package app.galvebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;

public abstract class BaseRacingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created under componentLock by generatedComponent and read outside it; volatile lets the
     * unsynchronized read see a fully built manager.
     */
    public volatile HiltComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = ActivityChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the host context is null and contextInjected is unset; in
        // every other case the single cached wrapper is returned, built on the first call.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ComponentHolder component = (ComponentHolder) generatedComponent();
            VirtualPlayRacingFragment fragment = (VirtualPlayRacingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a HiltContextWrapper makes views inflated by this fragment see the wrapper
        // as their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        // Re-attaching to a different activity fails this check, because componentContext keeps
        // wrapping the first host and is never rebuilt.
        ActivityChecks.checkState(context == null || HiltComponentManager.activityOf(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ComponentHolder component = (ComponentHolder) generatedComponent();
            VirtualPlayRacingFragment fragment = (VirtualPlayRacingFragment) this;
            component.getClass();
        }
    }
}
