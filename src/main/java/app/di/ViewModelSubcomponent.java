/*
 * Acts as the activity-retained component: it builds a HomeActivitySubcomponent for each activity
 * request and gives Hilt the retained lifecycle from a provider wrapping ObjectProvider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ViewModelSubcomponent implements lx.a_2, lx.f_2,
    nx.a_2 {
  public final AppComponent appComponent;

  public final ViewModelSubcomponent self = this;

  public ViewModelSubcomponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // The field is declared further down but is final, so this assignment in the constructor is
    // its only one.
    this.viewModelProvider = ox.a_2.a(
            new ObjectProvider());

  }

  public final ox.c_2 viewModelProvider;

  /** Hilt asks this for the activity's component (ActivityC). */
  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity argument is dropped.
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Every build() makes a new HomeActivitySubcomponent that shares this retained component,
        // and the AppComponent2 instances it creates receive this object too.
        return new HomeActivitySubcomponent(appComponent, ViewModelSubcomponent.this);
      }
    };
  }

  /** The retained lifecycle Hilt clears when the activity is finished for good. */
  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The value is cast from whatever viewModelProvider returns; ObjectProvider supplies Hilt's
    // RetainedLifecycleImpl.
    return (ActivityRetainedLifecycle) viewModelProvider.get();
  }
}
