/*
 * Bottom-sheet fragment base that ties itself to a Hilt-style component through a context wrapper
 * and a lazily built component manager. getContext, the inflater from onGetLayoutInflater and the
 * default view-model factory all go through these Hilt wrappers. On attach through either
 * overload, the wrapper is created if needed. The first attach casts the component to
 * CookieStoreContract and this fragment to ConfigManager, so a mismatch fails there with a
 * ClassCastException. The Activity overload rejects a reattach to another activity.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.ActivityChecks;
import base.BaseBottomSheetFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import lx.HiltComponentManager;
import lx.HiltContextWrapper;
import kx.HiltViewModelFactories;

public abstract class InjectedFragmentBaseB extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
   public HiltContextWrapper componentManager;
   public volatile HiltComponentManager component;
   public boolean contextInjected;
   public final Object componentLock;
   public boolean injected;

   public InjectedFragmentBaseB() {
      this.contextInjected = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Runs only while componentManager is null, so the wrapper keeps the first base context it saw.
    * contextInjected is set at the same moment and later decides whether getContext may return the
    * wrapper without a base context.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new HiltContextWrapper(super.getContext(), this);
         this.contextInjected = ActivityChecks.isHiltContext(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // The outer null check avoids locking on every call. The inner check, taken under
      // componentLock, makes sure only one HiltComponentManager is ever assigned.
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = new HiltComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before the first attach, super.getContext() is null and contextInjected is false, so the
      // result is null. After that, the wrapper is always returned.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.attach(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         // Component and fragment are only type-checked here.
         ((CookieStoreContract)this.generatedComponent()).getClass();
         ConfigManager fragment = (ConfigManager)this;
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.componentManager;
      boolean sameActivity;
      // A null wrapper means this is the first attach, which passes. Otherwise the wrapped
      // activity must be the same instance as the new one, or checkState fails with the message
      // below.
      if (wrapper != null && HiltComponentManager.unwrapActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ActivityChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         // Component and fragment are only type-checked here.
         ((CookieStoreContract)this.generatedComponent()).getClass();
         ConfigManager fragment = (ConfigManager)this;
      }

   }
}
