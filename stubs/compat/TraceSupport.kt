// Gap (issue 23): androidx tracing's API-level holder that app.store.DeferredRunner reads.
package compat

object TraceSupport {
    @JvmField val apiLevel: Int = android.os.Build.VERSION.SDK_INT
}
