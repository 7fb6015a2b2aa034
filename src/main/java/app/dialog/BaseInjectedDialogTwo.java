/*
 * Gives a FastLoginFragment its Hilt setup: a lazily built component, a context wrapper that
 * carries the component, a wrapped layout inflater and a Hilt view model factory. The wrapper is
 * created by whichever comes first, attach or getContext. onAttach then runs a one-time injection
 * step, which fetches the component as a DialogTwoInjector.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kx.HiltViewModelFactories;

import lx.HiltComponentManager;
import lx.HiltContextWrapper;

import checks.ActivityChecks;

import dagger.hilt.internal.GeneratedComponentManager;

//  Hilt Base Fragment wrapper.
public abstract class BaseInjectedDialogTwo extends base.BaseFragment implements
        GeneratedComponentManager<Object> {
  /**
   * Set once by ensureComponent and then kept. The Activity overload of onAttach checks that its
   * activity matches the one being attached.
   */
  public HiltContextWrapper componentContext;

  /**
   * Declared volatile so the double-checked creation in generatedComponent hands other threads a
   * fully built manager.
   */
  public volatile HiltComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second null test inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
          componentManager = new HiltComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponent() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      // Remembers whether the first base context was injectable. getContext uses this to keep
      // returning the wrapper after the base context becomes null.
      injected = ActivityChecks.isInjectable(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach there is no base context and the flag is still false, so callers get
    // null rather than a wrapper around null.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponent();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Every view inflated through the returned inflater sees a HiltContextWrapper built from the
    // original inflater and this fragment.
    return original.cloneInContext(new HiltContextWrapper(original, this));
  }

  /**
   * Set on the first attach, so the block below runs at most once, even if attach repeats or both
   * overloads run.
   */
  public boolean injectedFlag = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the superclass's default factory instead of replacing it.
    return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the activity being attached.
    ActivityChecks.checkState(
        componentContext == null
            || HiltComponentManager.activityOf(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponent();
    if (!injectedFlag) {
      injectedFlag = true;
      // Throws ClassCastException if the component is not a DialogTwoInjector or this object is
      // not an account.fastlogin.FastLoginFragment. The getClass call throws NullPointerException
      // if the component is null.
      DialogTwoInjector injector = (DialogTwoInjector) generatedComponent();
      account.fastlogin.FastLoginFragment balanceFlow = (account.fastlogin.FastLoginFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this overload does not compare the existing wrapper's activity
    // with the new host.
    super.onAttach(context);
    ensureComponent();
    if (!injectedFlag) {
      injectedFlag = true;
      DialogTwoInjector injector = (DialogTwoInjector) generatedComponent();
      account.fastlogin.FastLoginFragment balanceFlow = (account.fastlogin.FastLoginFragment) this;
      injector.getClass();
    }
  }
}
