// Adapter: stands in for firebase-common's com.google.firebase.FirebaseApp (renamed); hands on to it.
package zq

import android.content.Context
import com.google.firebase.FirebaseApp

class f_2(private val app: FirebaseApp) {
    /** The application context (FirebaseApp.getApplicationContext()). */
    @JvmField val a: Context = app.applicationContext

    /** Fails when the app was deleted, as FirebaseApp's checkNotDeleted (getApplicationContext checks it). */
    fun a() {
        app.applicationContext
    }

    companion object {
        /** The default app (FirebaseApp.getInstance()). */
        @JvmStatic
        fun c(): f_2 = f_2(FirebaseApp.getInstance())
    }
}
