// Adapter: stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a Kotlin
// file facade, which Kotlin sources cannot name) under its renamed fields; hands on to the real locals.
package runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import android.content.Context
import android.content.res.Resources

object AndroidLocals {
    /** LocalContext */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** LocalResources */
    @JvmField
    val c: ProvidableCompositionLocal<Resources> = LocalResources
}
