/*
 * Gives a fragment Hilt dependency support by wrapping the host context, lazily building one
 * FragmentComponentManager and resolving the generated component once on attach. getContext, the
 * layout inflater and the view-model factory all route through the wrapped context or Hilt's
 * factory, so subclasses get Hilt-aware objects. getContext returns nothing before attachment
 * unless the flag read in ensureComponentContext allows it.
 */
package account.deactivation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import checks.ActivityChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import lx.HiltContextWrapper;

public abstract class QuestionnaireDialogBase extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;

   public HiltContextWrapper componentContext;

   /**
    * Set from ActivityChecks when the wrapper is first created; while true, getContext keeps
    * returning the wrapper even after the host context becomes null.
    */
   public boolean contextReady = false;

   public final Object componentLock = new Object();

   /**
    * Both onAttach overloads can run for one attachment; this flag limits component resolution to
    * whichever runs first.
    */
   public boolean injected = false;

   QuestionnaireDialogBase() {
   }

   /**
    * The wrapper is built only once, so later calls keep the first base context even if the host
    * changes.
    */
   public final void ensureComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = new HiltContextWrapper(super.getContext(), this);
         this.contextReady = ActivityChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // The null re-check under componentLock means two threads racing here still create only one
      // manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only before attachment while the flag is false; otherwise the wrapper is
      // created on demand and returned.
      if(super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if(!this.injected) {
         this.injected = true;
         // The component is resolved here; it has no members to inject.
         ((DataSource)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapper makes views inflated for this fragment receive the Hilt-aware
      // context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A first attachment has no wrapper yet and passes; a later one must reach the same activity
      // through the wrapper, or checkState receives false along with the retained-fragment
      // message.
      if(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      ActivityChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if(!this.injected) {
         this.injected = true;
         // The component is resolved here; it has no members to inject.
         ((DataSource)this.generatedComponent()).getClass();
      }

   }
}
