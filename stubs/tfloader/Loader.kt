// Stand-ins for play-services-tflite's dynamite loading pieces (renamed): the load config, the
// parcelable load parameters, the module loader entry, the binder marker and the logger handle.
package tfloader

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import modules.ModuleLoader

class LoaderConfig(@JvmField val context: Context, @JvmField val variant: Int)

class LoaderParams(@JvmField val packageName: String?, @JvmField val versionName: String?, @JvmField val variant: Int?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(versionName)
        dest.writeInt(variant ?: -1)
    }
}

/** A loaded dynamite module and its version. */
class LoadedModule(@JvmField val module: ModuleLoader, @JvmField val version: Long)

/** Loads the TFLite dynamite module; no module is installed here, so load throws. */
object DynamiteModules {
    @JvmField
    val loadFlags: Int = 0

    @JvmField
    val lock = Any()

    @JvmStatic
    fun load(context: Context, flags: Int): LoadedModule =
        throw IllegalStateException("TFLite dynamite module not available")
}

object BinderMarker {
    @JvmField
    val value: Int = 0
}

class LoggerHandle(@JvmField val handle: Long, @JvmField val logger: Any?)
