// Stand-in for play-services-basement's DynamiteModule (renamed): instantiates a class of the module as a binder.
package modules

import android.os.IBinder

interface ModuleLoader {
    fun instantiate(className: String): IBinder?
}
