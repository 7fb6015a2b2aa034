package dialog

import app.di.AppComponent
import app.network.response.ResponseMapper
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import update.VersionSuccess
import version.VersionStore

/**
 * The update check's request: asks the server for the newest version of the app (its answer mapped
 * by [ResponseMapper.toVersionResult]) and, when its version code is above the one running, hands it
 * to [VersionStore.newVersionListener], the main activity, which offers the update dialog. A failed
 * request offers nothing.
 */
class DialogCallback {
    suspend operator fun invoke(value: CheckForNewVersionValue) {
        val result = try {
            ResponseMapper(AppComponent.mainApi().getNewestVersion(value.appId)).toVersionResult()
        } catch (e: Exception) {
            return
        }
        val newest = (result as? VersionSuccess)?.model ?: return
        if (newest.versionCode > value.currentVersion) {
            VersionStore.newVersionListener?.invoke(newest)
        }
    }
}
