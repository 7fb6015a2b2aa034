// Adapter: stands in for play-services-basement's Wrappers/PackageManagerWrapper (renamed); hands on to PackageManager.
package pm

import android.content.Context
import android.content.pm.PackageInfo

class PackageManagerWrappers private constructor(private val context: Context) {
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo =
        context.packageManager.getPackageInfo(packageName, flags)

    companion object {
        @JvmStatic
        fun of(context: Context): PackageManagerWrappers = PackageManagerWrappers(context)
    }
}
