// Stand-in for a renamed Play services client (a GoogleApi subclass of an auth API not on the class
// path), built with (context, activity, api j, options, settings); its users only hold it.
package rp

import android.app.Activity
import android.content.Context
import app.playservices.ApiClient
import com.google.android.gms.common.api.a_2 as ApiOptions
import com.google.android.gms.common.api.f_2

class a_2(context: Context?, activity: Activity?, api: Any?, options: ApiOptions, settings: f_2) :
    ApiClient(context, activity, api, options, settings) {
    companion object {
        /** The client's API descriptor. */
        @JvmField
        val j: Any = Any()
    }
}
