/*
 * Base for a Hilt-injected bottom-sheet dialog; onAttach casts this to SettingsStore, so the
 * concrete class must be SettingsStore. It builds its component manager lazily under a lock. It
 * wraps the host context and each layout inflater in HiltContextWrapper. On the first attach it
 * obtains the component as a ComponentEntryPoint. The injected flag makes that step run once,
 * because either onAttach overload can perform it.
 */
package luckydraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile lx.HiltComponentManager componentManager;
    /**
     * Holds the result of ActivityChecks.B on the base context when the wrapper was built; it lets
     * getContext return the wrapper even after the base context has become null.
     */
    public boolean contextReady = false;
    public lx.HiltContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        // Built only once, so later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new lx.HiltContextWrapper(super.getContext(), this);
            this.contextReady = ActivityChecks.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids locking once the manager exists; the locked test stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new lx.HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless contextReady was set on an earlier attach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kx.HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Only the first attach runs this step; the cast to SettingsStore throws for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            SettingsStore settingsStore = (SettingsStore) this;
            // getClass() only null-checks the entry point, and nothing is assigned from it here.
            componentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own new wrapper around the inflater rather than the stored
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(new lx.HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lx.HiltContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet, or when lx.HiltComponentManager.b on the
        // wrapper yields this activity; otherwise ActivityChecks.d receives false along with the
        // message.
        ActivityChecks.d(contextWrapper == null || lx.HiltComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            SettingsStore settingsStore = (SettingsStore) this;
            componentEntryPoint.getClass();
        }
    }
}
