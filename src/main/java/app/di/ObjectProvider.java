/*
 * Supplies a new Hilt RetainedLifecycleImpl on every get(); ViewModelSubcomponent wraps it.
 */
package app.di;

public final class ObjectProvider implements ox.c_2 {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
