// Stand-in for play-services-basement's DynamiteModule.VersionPolicy (+IVersions) under their renamed names.
package support

import android.content.Context
import render.ModuleSelection

interface VersionPolicy {
    fun select(context: Context, string: String, slot: VersionSource): ModuleSelection
}

interface VersionSource
