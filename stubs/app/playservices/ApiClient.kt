// Stand-in for a renamed Play services client (a GoogleApi subclass not on the class path), built
// with (context, activity, API, options, settings); its users only hold it.
package app.playservices

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.a_2 as ApiOptions
import com.google.android.gms.common.api.d_2
import com.google.android.gms.common.api.f_2

open class ApiClient(
    @JvmField val context: Context?,
    @JvmField val activity: Activity?,
    @JvmField val api: Any?,
    @JvmField val options: ApiOptions,
    @JvmField val settings: f_2,
) : d_2() {
    companion object {
        /** The client's API descriptor. */
        @JvmField
        val API: Any = Any()
    }
}
