// Gap (issue 23): RxJava's error hook (RxJavaPlugins.onError) that app.store.DeferredRunner reports to;
// RxJava is not in the build, so it does what RxJava does with no handler set.
package plugins

object LazyFactory {
    @JvmStatic
    fun onError(t: Throwable) {
        t.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, t)
    }
}
