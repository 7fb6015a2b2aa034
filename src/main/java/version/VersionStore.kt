package version

import be.evvaria.meridianbet.core.room.model.NewVersionModel

/** The app's version as the update check saw it, and who is told of a newer version it finds. */
object VersionStore {
    @JvmStatic
    var currentVersion: Int = 0

    /** The running main activity's handler of a newer version (it offers the update dialog); none while no main activity runs. */
    @JvmStatic
    var newVersionListener: ((NewVersionModel) -> Unit)? = null
}
