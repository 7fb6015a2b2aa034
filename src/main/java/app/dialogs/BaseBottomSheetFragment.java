/*
 * Bottom-sheet dialog base that ties a fragment into Hilt: it wraps the host context, creates its
 * HiltComponentManager lazily, routes ViewModel creation through HiltViewModelFactories and runs a
 * one-time injection step on attach. initComponentContext is shared by getContext and both
 * onAttach overloads, and it builds the wrapper only once. The injection step casts this to
 * NotificationDialog, so attaching any other subclass throws ClassCastException.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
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
            // Double-checked locking: the outer test skips the lock once the manager exists, and
            // the inner one stops two threads from both creating it; volatile publishes the
            // manager fully built.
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
        // With no host context yet and contextInjected unset, null is returned; otherwise the
        // wrapper is built on first use and returned in place of the host context.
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
        // The injected flag limits this step to one run per instance, even if both onAttach
        // overloads fire.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            NotificationDialog dialog = (NotificationDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = this.componentContext;
        // A second attach to a different activity fails here, since componentContext still wraps
        // the first host and is never rebuilt.
        ActivityChecks.checkState(context == null || HiltComponentManager.activityOf(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            NotificationDialog dialog = (NotificationDialog) this;
            component.getClass();
        }
    }
}
