/*
 * Runnable whose behaviour is fixed by the kind given at construction, with run() dispatching on
 * it. Kind 1 tidies registered scheduled executors and kind 2 checks a static accessor for null.
 * Any other kind loads emoji data inside a trace section.
 */
package app.store;

import android.os.Trace;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DeferredRunner implements Runnable {
  public static final DeferredRunner INSTANCE = new DeferredRunner(0);

  public final int kind;

  public DeferredRunner(int kind) { this.kind = kind; }

  @Override
  public final void run() {
    switch (kind) {
      case  0 :{
        com.google.android.gms.internal.measurement.q4_2.i.incrementAndGet();
        return;
      }
      // The key set is copied into a list first because the loop removes shut-down executors from
      // the same map, and removing while iterating the live view could throw
      // ConcurrentModificationException.
      case  1:{
        try {
          final ArrayList arrayList =
              new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) schedulers.PoolRegistry.pools).keySet());
          final int size = arrayList.size();
          int i = 0;
          while (i < size) {
            final Object o = arrayList.get(i);
            ++i;
            final ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) o;
            if (executor.isShutdown()) {
              schedulers.PoolRegistry.pools.remove(executor);
            } else {
              // purge drops cancelled tasks still waiting in the executor's queue; shut-down
              // executors are deregistered instead.
              executor.purge();
            }
          }
          return;
        } catch (final Throwable t) {
          // Any failure, including an Error, goes to the shared error handler rather than out of
          // run().
          plugins.LazyFactory.onError(t);
          return;
        }
      }
      case  2:
        if (com.bumptech.glide.d_2.w() != null) {
          com.bumptech.glide.d_2.w().getClass();
        }
        return;
      default:
        try {
          final int apiLevel = compat.TraceSupport.apiLevel;
          Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
          if (emoji.EmojiLoader.isConfigured()) {
            emoji.EmojiLoader.get().load();
          }
        } finally {
          final int apiLevel2 = compat.TraceSupport.apiLevel;
          Trace.endSection();
        }
    }
  }
}
