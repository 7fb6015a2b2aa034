// Stand-in for play-services-basement's DynamiteModule.VersionPolicy.IVersions (renamed).
package modules

import android.content.Context

interface VersionSource {
    fun getLocalVersion(context: Context, name: String): Int

    fun getRemoteVersion(context: Context, name: String, flag: Boolean): Int
}
